package com.welrevia.stl.common

/**
 * Base of the models that a list row binds.
 */
abstract class ViewHolderData
