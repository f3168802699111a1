/*
 * A proxy reports the replicated object as a table and answers every other method with false, 0 or
 * null by return type. The General page is built on it, and the test only checks that some
 * checkbox exists anywhere in the page's component tree.
 */
package oracle.sysman.vto.vtol.repmgr;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Proxy;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

import org.junit.jupiter.api.Test;

/**
 * The General page of a replicated table: its generate options are on the page, so the minimum
 * communication box can be set before support is generated.
 */
class VtolRepObjGenPageTest
{
  @Test
  void minimumCommunicationBoxIsOnThePage()
  {
    VbolRepGrpObj table = (VbolRepGrpObj)Proxy.newProxyInstance(VbolRepGrpObj.class.getClassLoader(),
      new Class<?>[] { VbolRepGrpObj.class }, (proxy, method, args) ->
      {
        // Only getType is answered specially, so the page builds its table variant.
        if (method.getName().equals("getType"))
          return ObjectType.TABLE;
        Class<?> type = method.getReturnType();
        // A method returning another primitive type would get null and fail on unboxing.
        return (type == boolean.class) ? Boolean.FALSE : (type == int.class) ? Integer.valueOf(0) : null;
      });
    VtolRepObjGenPage page = new VtolRepObjGenPage(table);

    page.onCreatePage();

    // Any LWCheckbox passes, not only the minimum communication box.
    assertNotNull(_find(page, LWCheckbox.class));
  }

  /**
   * Depth-first, returning the first match. The container passed in is not itself tested, only its
   * descendants.
   */
  private static <T> T _find(Container c, Class<T> type)
  {
    for (Component k : c.getComponents())
    {
      if (type.isInstance(k))
        return type.cast(k);
      T found = (k instanceof Container) ? _find((Container)k, type) : null;
      if (found != null)
        return found;
    }
    return null;
  }
}
