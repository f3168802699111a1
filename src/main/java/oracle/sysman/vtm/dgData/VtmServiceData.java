package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.navigator.VtmNavNodeService;

/**
 * VtmServiceData.
 */
public class VtmServiceData extends VtmDgData
{

   //=========================================================================
   //
   //                         Public Methods and Constructors
   //
   //=========================================================================
   /**
    * Constructor
    */
    public
    VtmServiceData(VtdService service, VtmNavNodeService serviceNode)
    {
       super(service);
       m_service = service;
       m_serviceNode = serviceNode;
    }

   /**
    * Returns the name of the service.
    * @return  The name.
    */
   public String
   getName()
   {
      return m_service.getName();
   }

   /**
    * Returns the type of the service.
    * @return  The type.
    */
   public String
   getType()
   {
      return m_service.getType();
   }

   /**
    * Returns the VtdService that this VtmServiceData represents.
    * @return  The VtdService.
    */
   public VtdService
   getVtdService()
   {
      return m_service;
   }

   // Cache management - flush out cartridges.
   public void
   disconnect()
   {
      // Deinitialize the service.
      m_service.deinitialize();

      if (m_cartridgeList != null)
      {
         for (int i = 0; i < m_cartridgeList.size(); ++i)
         {
            // Delete any cached information.
            VtmClassData.cleanupCartridge((VtmCartridgeData)
                                       m_cartridgeList.elementAt(i));
         }
      }

      // Flush out the cached children.
      m_cartridgeList = null;
   }

   /**
    * Returns the list of cartridges for this service.
    * @return The list of VtmCartridgeData
    */
   public Vector
   getCartridges() throws VtdException
   {
      // Cached: re-use it
      if (m_cartridgeList != null)
         return m_cartridgeList;

      // Can't get children if not connected.
      if (m_service.isInitialized() == false)
      {
         return null;
      }

      Vector cartridges = m_service.getCartridges();

      // Create a cartridge wrapper object for each.
      m_cartridgeList = new Vector();

      Enumeration e = cartridges.elements();
      while (e.hasMoreElements())
      {
         VtdCartridge vtdCartridge = (VtdCartridge) e.nextElement();
         VtmCartridgeData cartridge = new VtmCartridgeData(vtdCartridge, this);
         m_cartridgeList.addElement(cartridge);
      }

      return m_cartridgeList;
   }

   public VtmNavNodeService
   getNavNode()
   {
      return m_serviceNode;
   }

   //=========================================================================
   //
   //                         Private Data Members
   //
   //=========================================================================
   private VtdService m_service = null;      // The Service for this object
   private VtmNavNodeService m_serviceNode = null;
   private Vector m_cartridgeList = null;    // Cache for cartridge children
}
