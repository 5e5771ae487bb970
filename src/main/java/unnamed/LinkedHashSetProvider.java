/*
 * A Gson object constructor that returns a new, insertion-ordered LinkedHashSet on each call and
 * ignores the helper passed in.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

  public class LinkedHashSetProvider implements ObjectConstructor  {

    public LinkedHashSetProvider(ConstructorConstructor setFactoryHelper) {}

    @Override
    public Object construct() {
      return new LinkedHashSet();
    }
  }
