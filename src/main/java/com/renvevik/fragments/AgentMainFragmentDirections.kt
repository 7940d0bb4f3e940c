/*
 * Cannot be instantiated, and its companion object declares no members.
 */
package com.renvevik.fragments

class AgentMainFragmentDirections private constructor() {

    companion object

}
