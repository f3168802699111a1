package oracle.sysman.vt.reporting.element.slr;

/***
 * SlrAvOverallCigElemDesc - Descriptor for Overall Availability.
 */
public class SlrAvOverallCigElemDesc
   extends 
      SlrBaseElemDesc 
{
     /**
      * Classes are resolved once per JVM and shared by all instances; only their names are stored
      * in the fields.
      */
     static Class	rendererClassCache;
     static Class	infoClassCache;
     static Class	displayClassCache;
    
   /**
    * SlrAvOverallCigElemDesc
    * class constructor
    */
   public SlrAvOverallCigElemDesc()
   {
      super();

      // Set the displayName for SlrAvOverallCigElemDesc
      displayName = "9510";

      // Set the toolTip for SlrAvOverallCigElemDesc
      toolTip = "9511";
      
      // Set the display properties for SlrAvOverallCigElemDesc
      displayClass = (
	 (displayClassCache == null) ?
	    (displayClassCache = loadClass(
				    "oracle.sysman.vt.reporting."
				       + "element.slr.SlrAvOverallCigElemDisp"
				 ))
	    : displayClassCache
      ).getName();

      // Set the info properties for SlrAvOverallCigElemDesc
      infoClass = (
	 (infoClassCache == null) ?
	    (infoClassCache = loadClass(
				    "oracle.sysman.vt.reporting."
				       + "element.slr.SlrAvOverallCigElemInfo"
				 ))
	    : infoClassCache
      ).getName();

      // Set the rendering properties for SlrAvOverallCigElemDesc
      rendererClass = (
	 (rendererClassCache == null) ?
	    (rendererClassCache = loadClass(
				    "oracle.sysman.vt.reporting."
				       + "element.slr.SlrAvOverallCigElemRend"
				 ))
	    : rendererClassCache
      ).getName();

   }
   
   static Class
   loadClass
      (
         String p_className
      )
   {
      try
      {
         // Wraps the checked exception in an unchecked error, so the constructor needs no throws
         // clause and fails at construction if a class is absent.
         return Class.forName(p_className);
      }
      catch (ClassNotFoundException cnfe)
      {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
}
