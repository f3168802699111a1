// Stand-in for the layout engine's register of the containers that paint components of a class
// on a canvas.
package oracle.bali.jle.item;

import java.util.Hashtable;

public class CompContainerFactory
{
  private static final Hashtable s_classes = new Hashtable();

  /**
   * Components of the class (and its subclasses) are painted through a container of the other
   * class, which must be a java.awt.Container with a public no-argument constructor.
   */
  public static void registerCompContainerClass(Class componentClass, Class containerClass)
  {
    s_classes.put(componentClass, containerClass);
  }

  /** The container class registered for the component's class or a superclass, or null. */
  public static Class getCompContainerClass(Class componentClass)
  {
    for (Class c = componentClass; c != null; c = c.getSuperclass())
    {
      Object container = s_classes.get(c);
      if (container != null)
        return (Class)container;
    }
    return null;
  }
}
