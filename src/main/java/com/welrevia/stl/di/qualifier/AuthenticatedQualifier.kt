/*
 * Qualifier that separates the authenticated binding of a type from others.
 */
package com.welrevia.stl.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthenticatedQualifier
