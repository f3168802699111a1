/*
 * Describes the table-of-contents element type by storing message keys, a folder key and the class
 * names of its display, info and renderer classes. Each of those classes is resolved once and
 * cached in static fields that every instance shares.
 */
package oracle.sysman.vt.reporting.element;

public class TOCElementDescriptor extends BaseElementDescriptor
{
   public TOCElementDescriptor()
   {
      displayName = "4110";
      toolTip = "4111";
      // The ternary loads the class only while the static field is still null, stores it there,
      // and keeps just its name.
      displayClass = (elementDisplayClass == null ? elementDisplayClass =
         loadClass("oracle.sysman.vt.reporting.element.TOCElementDisplay") :
            elementDisplayClass).getName();
      infoClass = (elementInfoClass == null ? elementInfoClass =
         loadClass("oracle.sysman.vt.reporting.element.TOCElementInfo") :
            elementInfoClass).getName();
      rendererClass = (elementRendererClass == null ?
         elementRendererClass = loadClass(
         "oracle.sysman.vt.reporting.element.TOCElementRenderer") :
            elementRendererClass).getName();
      folder = "4011";
   }

   static Class elementDisplayClass;
   static Class elementInfoClass;
   static Class elementRendererClass;

   /**
    * A missing class is rethrown as NoClassDefFoundError, so construction fails instead of
    * recording a class name that cannot be found.
    */
   static Class loadClass(String s)
   {
      try
      {
         return Class.forName(s);
      }
      catch(ClassNotFoundException _ex)
      {
         throw new NoClassDefFoundError(_ex.getMessage());
      }
   }
}
