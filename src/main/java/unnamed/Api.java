/*
 * Describes a client API as a generic descriptor: an Api instance holds a ClientBuilder that
 * creates the client object, plus a name string, and is typed by the kind of options its callers
 * pass. The nested interfaces form a small hierarchy of caller option kinds and client-side
 * options, and ExtendedOptions adds a minimum APK version and a sign-in flag.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions>
{
  public ClientBuilder<?, O> clientBuilder;
  public String apiName;

  public static class ClientBuilderBase<T extends Api.Options, O>
  {
  }

  public static abstract class ClientBuilder<T extends Api.ExtendedOptions, O> extends Api.ClientBuilderBase<T, O>
  {
    /**
     * Receives the caller's options of type O, the client settings and the connection and failure
     * listeners, and returns the built client of type T.
     */
    public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener);
  }

  public static class ClientKey<C extends Api.Options>
  {
  }

  public static final class ExtendedClientKey<C extends Api.ExtendedOptions> extends Api.ClientKey<C>
  {
  }

  public static abstract interface ExtendedOptions extends Api.Options
  {
    public abstract int getMinApkVersion();

    public abstract boolean requiresSignIn();
  }

  public static abstract interface Options
  {
  }

  public static abstract interface ApiOptions
  {
    /**
     * NoOptions extends both OptionalOptions and BaseOptions, so it satisfies a bound on either
     * one.
     */
    public static abstract interface NoOptions extends Api.ApiOptions.OptionalOptions, Api.ApiOptions.BaseOptions
    {
    }

    public static abstract interface BaseOptions extends Api.ApiOptions
    {
    }

    public static abstract interface OptionalOptions extends Api.ApiOptions
    {
    }

    /**
     * AccountOptions is likewise both base and optional, and supplies an Account.
     */
    public static abstract interface AccountOptions extends Api.ApiOptions.BaseOptions, Api.ApiOptions.OptionalOptions
    {
      public abstract Account getAccount();
    }

    public static abstract interface GoogleSignInOptions extends Api.ApiOptions.BaseOptions
    {
      public abstract GoogleSignInAccount getSignInAccount();
    }
  }
}
