package unnamed;

import java.util.LinkedHashSet;

  public class LinkedHashSetProvider implements SetProvider  {

    public LinkedHashSetProvider(SetFactoryHelper setFactoryHelper) {}

    @Override
    public Object create() {
      // Creates a new, mutable, insertion-ordered set on each call.
      return new LinkedHashSet();
    }
  }
