package uk.co.garnolia.capacitorpluginnativepayments;

public final class R {
    private R() {
    }
}
