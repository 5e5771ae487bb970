/*
 * Builder collects the values, and each shown setter refuses null. build checks that both required
 * values are present before making the value object; extras is not required.
 */
package unnamed;

/**
 * Value class of TransportContext: backend name, optional extras and priority.
 */
public final class AutoValue_TransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            // Null is refused at once with NullPointerException, so a required property cannot be
            // cleared through its setter.
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext build() {
            // Names every missing property in one message; with neither set it reads "Missing
            // required properties: backendName priority".
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            // extras is not checked and may be null.
            return new AutoValue_TransportContext(backendName, extras, priority);
        }
    }
}
