/*
 * Describes one direct-connect cartridge, reading its id, target type and library from the system
 * property file under a registry key, and exposes the native entry points for requests to it. The
 * natives only work once the library that implements them has been loaded, which
 * VtdcDataGatherer.doStaticInitialization does with loadLibrary("vdc") before loadCartridges
 * constructs any cartridge. Each request native returns void, so the Java caller gets no result
 * from the call itself.
 */
package oracle.sysman.vtd.vtdc;

import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdcCartridge
{
   /**
    * Registry key this cartridge was built from; the other three fields are looked up under it.
    */
   private String m_key;
   /**
    * Identifier that VtdcDataGatherer.getCartridge matches without regard to case.
    */
   private String m_id;
   private String m_targetType;
   private String m_library;

   /**
    * Protected, so it is built by same-package code such as VtdcDataGatherer.loadCartridges, which
    * passes one registry key per cartridge.
    */
   protected VtdcCartridge (String key)
      throws VtdException
   {
      try
      {
         m_key = key;
         // Each lookup fetches the system property file again; an exception from any of the three
         // reads aborts construction, so no partly filled cartridge reaches a caller.
         m_id = (VtdRegistry.getSystemPropFile()).getDirectCartridgeId (m_key);
         m_targetType = (VtdRegistry.getSystemPropFile()).getDirectCartridgeType (m_key);
         m_library = (VtdRegistry.getSystemPropFile()).getDirectCartridgeLibrary (m_key);
      }
      catch (Exception e)
      {
         e.printStackTrace ();
         // The cause is only printed; callers get a VtdException with message 0126, the same one
         // loadCartridges throws when the key list cannot be read.
         throw new VtdException (VtdMsgStr.getMessage ("0126"));
      }
   }

   public String getId ()
   {
      return m_id;
   }

   public String getTargetTypeString ()
   {
      return m_targetType;
   }

   /**
    * These natives are bound through JNI by class and method name, so renaming one, moving the
    * class or changing a parameter list needs a matching change on the native side.
    */
   public native void getState (int threadKey, int requestId, String line, int maxRetDim);
   public native void getModuleRequest (int threadKey, int requestId, String line, int maxRetDim);
   public native void deinitializeRequest (int threadKey, int requestId, String line, int maxRetDim);
   public native void getClassesRequest (int threadKey, int requestId, String line, int maxRetDim, int all);
   public native void getChartsRequest (int threadKey, int requestId, String line, int maxRetDim, int classType);
   public native void getChartInformationRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, int chartType);
   public native void getResourcesRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, int chartType, int resourceType);
   public native void getInstancesRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, Vector pairs);
   public native void getExtendedHelpRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, Vector pairs);
   public native void getCallbacksRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, int chartType, int maxCbInfo, String name);
   public native void getDrilldownsRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, int chartType, int maxCbInfo, String name);
   public native void getChartFiltersRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, int chartType);
   public native void getClassRequest (int threadKey, int requestId, String line, int maxRetDim, int classType);
   public native void getChartRequest (int threadKey, int requestId, String line, int maxRetDim, int classType, int chartType);
   public native void executeCallback (int threadKey, int requestId, String line, int maxRetDim, int classType, int callbackType, int maxCbInfo, String callbackName, Vector parmPairs);
   public native void getDefaultChart (int threadKey, int requestId, String line, int maxRetDim);
   /**
    * Parameter order differs here: line, requestId, threadKey, unlike the threadKey, requestId,
    * line order of most methods above; getHelpTopic and getUDSColumns start with requestId
    * instead.
    */
   public native void initializeRequest (String line, int requestId, int threadKey, int commandLineDim, String inst, String vendor, String pswd, String options, Vector parmPairs);
   public native void getSample (int requestId);
   public native void endCollection (String line, int requestId, int threadKey, int maxArrayDim);
   public native void getHelpTopic (int requestId, int threadKey, String line, int maxRetDim, String topicName);
   public native void getUDSColumns (int requestId, int threadKey, String line, int maxArrayDim, String tableName);
   /**
    * threadKey is a String here, while every other native that takes it uses an int.
    */
   public native void startCollection (String threadKey, int requestId, int commandLineDim, int collParmsDim,
                                       String inst, int nTries, String credentials, int collInterval, String identifier,
                                       int flags, Vector filteredClasses, Vector chartTypeParms, VtdClass vtdClass,
                                       Vector chartTypes, Properties propDefaults, String options,
                                       Vector classTypes, int maxArrayDim, boolean plugIn, Vector callbacks,
                                       Vector drilldowns, Vector instanceDefaults, String[] find);
}
