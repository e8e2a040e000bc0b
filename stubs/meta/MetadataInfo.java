// Stand-in for Firebase Auth's FirebaseUserMetadata (firebase-auth is not served here): when the
// account was created and last signed in, in milliseconds.
package meta;

public interface MetadataInfo {
}
