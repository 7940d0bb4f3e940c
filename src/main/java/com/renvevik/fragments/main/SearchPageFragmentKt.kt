package com.renvevik.fragments.main
