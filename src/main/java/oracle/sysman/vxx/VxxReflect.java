/*
 * Picks, from an array of constructors, the first one whose parameter list accepts a given list of
 * argument classes. This lets a caller build an object reflectively from the runtime types of its
 * arguments.
 */
package oracle.sysman.vxx;

import java.lang.reflect.Constructor;

/**
 * VxxReflect - finding constructors for given argument classes.
 */
public class VxxReflect
{
  private VxxReflect()
  {
  }

  /**
   * Returns the constructor whose parameters take arguments of the given
   * classes (a null class takes any object), or null.
   */
  public static Constructor findConstructor(Constructor[] constructors, Class[] argClasses)
  {
    for (int i = 0; i < constructors.length; i++)
    {
      Class[] params = constructors[i].getParameterTypes();
      // Only constructors with exactly as many parameters as argument classes are considered.
      if (params.length != argClasses.length)
        continue;
      boolean ok = true;
      for (int j = 0; ok && j < params.length; j++)
      {
        Class a = argClasses[j];
        // A null class stands for a null argument and fits any non-primitive parameter. Otherwise
        // the class must be assignable to the parameter or be the wrapper of a primitive one; for
        // example, Integer.class matches an int parameter.
        ok = (a == null) ? !params[j].isPrimitive() : (params[j].isAssignableFrom(a) || boxes(params[j], a));
      }
      if (ok)
        return constructors[i];
    }
    return null;
  }

  private static boolean boxes(Class primitive, Class boxed)
  {
    return primitive.isPrimitive() &&
      ((primitive == Integer.TYPE && boxed == Integer.class) || (primitive == Long.TYPE && boxed == Long.class) ||
       (primitive == Boolean.TYPE && boxed == Boolean.class) || (primitive == Short.TYPE && boxed == Short.class) ||
       (primitive == Double.TYPE && boxed == Double.class) || (primitive == Float.TYPE && boxed == Float.class) ||
       (primitive == Byte.TYPE && boxed == Byte.class) || (primitive == Character.TYPE && boxed == Character.class));
  }
}
