package com.renvevik.activities

/**
 * Helper for the weekly Torah portion (parasha) shown beside the Hebrew date. LaunchActivity's
 * hebrewDateTitle creates one but reads nothing from it, so it has no members.
 */
class ParashaHelper
