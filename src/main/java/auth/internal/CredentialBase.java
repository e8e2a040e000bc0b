/*
 * Empty abstract extension of AuthCredential that adds no fields or behavior.
 */
package auth.internal;

public abstract class CredentialBase extends AuthCredential {}
