package unnamed;

/**
 * Stand-in for an ad SDK's ad request, which can't be had here. It carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
