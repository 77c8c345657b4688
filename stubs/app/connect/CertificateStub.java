package app.connect;

/**
 * Stand-in for Play services' certificate binder stub (Play services: stand-in).
 */
public abstract class CertificateStub implements CertificateSource {
}
