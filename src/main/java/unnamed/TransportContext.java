/*
 * Base class for a context made of a backend name, a priority and optional extra bytes. Every
 * method here casts this object or its builder to the generated AutoValue_TransportContext
 * classes.
 */
package unnamed;

import android.util.Base64;

public abstract class TransportContext {

  /**
   * Copies the backend name and extras into a fresh builder and replaces only the priority. The
   * extras array reference is shared with the new context, not copied.
   */
  public TransportContext withPriority(Priority priority) {
    Builder builder = builder();
    AutoValue_TransportContext context = (AutoValue_TransportContext) this;
    builder.setBackendName(context.backendName);
    builder.setPriority(priority);
    AutoValue_TransportContext.Builder autoValueBuilder = (AutoValue_TransportContext.Builder) builder;
    autoValueBuilder.extras = context.extras;
    return autoValueBuilder.build();
  }

  @Override
  public final String toString() {
    AutoValue_TransportContext context = (AutoValue_TransportContext) this;
    // Extras appear as Base64 with no line breaks, or as an empty string when they are null.
    return String.format(
        "TransportContext(%s, %s, %s)",
        context.backendName, context.priority, context.extras == null ? "" : Base64.encodeToString(context.extras, Base64.NO_WRAP));
  }

  // ***
  // Auto Value below
  // ***

  public static Builder builder() {
    // Every new builder starts with Priority.DEFAULT, so callers need not set a priority.
    AutoValue_TransportContext.Builder builder = new AutoValue_TransportContext.Builder();
    builder.setPriority(Priority.DEFAULT);
    return builder;
  }

  public abstract static class Builder {

    public abstract Builder setPriority(Priority priority);

    public abstract Builder setBackendName(String backendName);

    public abstract TransportContext build();
  }
}
