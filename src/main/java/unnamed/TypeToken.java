/*
 * Captures a generic type at runtime, either from an anonymous subclass's type argument or from an
 * explicit Type. It stores the canonical form, the raw class and a cached hash, and equality and
 * toString use Gson's type helpers on the canonical type.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
  public final Type runtimeType;

  public final Class<? super T> rawType;

  public final int hash;

  public TypeToken() {
    Type superClass = getClass().getGenericSuperclass();
    // A plain Class superclass means no type argument was given, as with new TypeToken() itself,
    // so construction fails.
    if (superClass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    this.runtimeType = $Gson$Types.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
    this.hash = this.runtimeType.hashCode();
  }

  public TypeToken(Type type) {
    if (type == null) {
      throw new NullPointerException();
    }
    this.runtimeType = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
    this.hash = this.runtimeType.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    // Equality compares only the canonical types and ignores the raw class and the stored hash.
    return o instanceof TypeToken
        && $Gson$Types.equals(this.runtimeType, ((TypeToken) o).runtimeType);
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(this.runtimeType);
  }

}
