/*
 * Indexes CA certificates by subject so that a certificate's issuer can be looked up directly and
 * confirmed by signature. The constructor groups the given certificates into sets keyed by
 * subject; findByIssuerAndSignature reads that map, and equals and hashCode compare it.
 */
package app.net.tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class TrustedIssuerCache implements TrustRootIndex {
    /**
     * Keys are subject principals and values are sets of the certificates sharing that subject,
     * both kept in insertion order.
     */
    public final LinkedHashMap certificatesByIssuer;

    public TrustedIssuerCache(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedMap = new LinkedHashMap();
        // An empty array leaves the map empty, so every lookup returns null; an equal certificate
        // passed twice is stored only once by the set.
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object orPut = linkedMap.get(subjectX500Principal);
            if (orPut == null) {
                orPut = new LinkedHashSet();
                linkedMap.put(subjectX500Principal, orPut);
            }
            ((Set) orPut).add(caCert);
        }
        certificatesByIssuer = linkedMap;
    }

    // Returns the CA whose subject is the certificate's issuer and whose key verifies its signature.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Set certsForIssuer = (Set) certificatesByIssuer.get(cert.getIssuerX500Principal());
        if (certsForIssuer == null) {
            return null;
        }
        Iterator iterator = certsForIssuer.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                return null;
            }
            Object candidate = iterator.next();
            try {
                // verify throws when this candidate's key did not sign cert; the exception is
                // dropped and the next candidate, in constructor order, is tried.
                cert.verify(((X509Certificate) candidate).getPublicKey());
                return (X509Certificate) candidate;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Map and set equality ignore insertion order, so caches built from the same certificates
        // in a different order are equal.
        return other == this || other instanceof TrustedIssuerCache && Intrinsics.areEqual(((TrustedIssuerCache) other).certificatesByIssuer, certificatesByIssuer);
    }

    @Override
    public final int hashCode() {
        return certificatesByIssuer.hashCode();
    }
}
