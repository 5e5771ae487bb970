/*
 * Builds, once when the class loads, a read-only map from each primitive class, including void, to
 * its wrapper class, such as int.class to Integer.class.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveWrappers {

  public static final Map<Class<?>, Class<?>> primitiveToWrapper;

  static {
    // A capacity of 16 holds the nine entries without resizing, since the default load factor of
    // 0.75 gives a threshold of 12.
    Map<Class<?>, Class<?>> primitiveToWrapperMap = new HashMap<>(16);
    Map<Class<?>, Class<?>> wrapperToPrimitiveMap = new HashMap<>(16);

    Class<Boolean> clz = boolean.class;
    primitiveToWrapperMap.put(clz, Boolean.class);
    wrapperToPrimitiveMap.put(Boolean.class, clz);

    Class<Byte> clz2 = byte.class;
    primitiveToWrapperMap.put(clz2, Byte.class);
    wrapperToPrimitiveMap.put(Byte.class, clz2);

    Class<Character> clz3 = char.class;
    primitiveToWrapperMap.put(clz3, Character.class);
    wrapperToPrimitiveMap.put(Character.class, clz3);

    Class<Double> clz4 = double.class;
    primitiveToWrapperMap.put(clz4, Double.class);
    wrapperToPrimitiveMap.put(Double.class, clz4);

    Class<Float> clz5 = float.class;
    primitiveToWrapperMap.put(clz5, Float.class);
    wrapperToPrimitiveMap.put(Float.class, clz5);

    Class<Integer> clz6 = int.class;
    primitiveToWrapperMap.put(clz6, Integer.class);
    wrapperToPrimitiveMap.put(Integer.class, clz6);

    Class<Long> clz7 = long.class;
    primitiveToWrapperMap.put(clz7, Long.class);
    wrapperToPrimitiveMap.put(Long.class, clz7);

    Class<Short> clz8 = short.class;
    primitiveToWrapperMap.put(clz8, Short.class);
    wrapperToPrimitiveMap.put(Short.class, clz8);

    // void.class maps to Void.class, so the map ends with nine entries rather than eight.
    Class<Void> clz9 = void.class;
    primitiveToWrapperMap.put(clz9, Void.class);
    wrapperToPrimitiveMap.put(Void.class, clz9);

    // Wrapping makes the public map read-only, so calling put on it throws
    // UnsupportedOperationException.
    primitiveToWrapper = Collections.unmodifiableMap(primitiveToWrapperMap);
    Collections.unmodifiableMap(wrapperToPrimitiveMap);
  }
}
