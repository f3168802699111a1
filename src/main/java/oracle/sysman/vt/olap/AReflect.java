/*
 * Applies Java reflection to either a wrapped object or a class name. invokeMethod calls a public,
 * no-argument, void method, found by name, on the wrapped object. createObject builds an instance
 * of the named class through a public one-argument constructor. invokeMethod works only on an
 * instance built with an object, and createObject only on one built with a class name.
 */
package oracle.sysman.vt.olap;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AReflect
{
  private Object _obj;
  private String _className;


  public AReflect(Object obj)
  {
    _obj = obj;
  }

  public AReflect(String className)
  {
    _className = className; 
  }


  public Object invokeMethod(String methodName) 
                             throws ClassNotFoundException, 
                                    InvocationTargetException, 
                                    IllegalAccessException, 
                                    NoSuchMethodException
  {
    Object returned = null;

    // getMethods returns public methods, including inherited ones. If several methods match, the
    // last one in the array wins, because the loop keeps overwriting theMethod.
    Method method[] = _obj.getClass().getMethods();
    Method theMethod = null;

    for(int i=0;i<method.length;i++)
    {
      if(method[i].getName().equals(methodName))
      {
        if(method[i].getParameterTypes().length==0)
        {
          // Only void methods are accepted. For a void method, Method.invoke returns null, so a
          // successful call returns null.
          if(   method[i].getReturnType().getName().equals("void"))
            theMethod = method[i];
        }
      }
    }

    if(theMethod!=null)
    {
      Object args[] = new Object[0];
      returned = theMethod.invoke(_obj, args);
    }
    else
      throw new NoSuchMethodException();

    return returned;

  }

  public Object createObject(Object arg, String argClassName) 
                             throws ClassNotFoundException, 
                                    NoSuchMethodException, 
                                    InstantiationException, 
                                    IllegalAccessException, 
                                    InvocationTargetException
  {

    // Both names must resolve through Class.forName. getConstructor matches parameter types
    // exactly, so the target constructor must declare the named argument class itself, not a
    // supertype of it.
    Class cls = Class.forName(_className);
    Class argClass[] = { Class.forName(argClassName) };
    Object[] argObj = new Object[1];
    argObj[0] = arg;
    Constructor ctor = cls.getConstructor(argClass);
    Object obj = null;
    if(ctor!=null)
    {
      obj = ctor.newInstance(argObj);
    }
    return obj;

  }
}
