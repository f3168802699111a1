package oracle.sysman.vtm.dgData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.detailPanel.VtmFilterPanel;

public class VtmSavedChartTargInd implements Serializable
{

   // Construct an empty object.
   public VtmSavedChartTargInd()
   {
   }

   // Initialize this object from the chart runtime passed in.
   // Irrelevant chart information is discarded.
   public
   VtmSavedChartTargInd(VtmChartRuntimeData chartRT)
   {
      VtmChartAttr attrs = chartRT.getChartAttrs();

      // This part of the state can always be restored.
      this.m_refreshRate = chartRT.getTimerCurrent();
      this.m_sortResId = chartRT.getSortResourceId();
      this.m_chartType = attrs.m_chartType;
      this.m_orientation = attrs.m_orientation;
      this.m_view = chartRT.getView();
      this.m_rowLimit = chartRT.getLimit();
      this.m_resFilters = chartRT.getResFilters();
      this.m_resFiltersEnabled = chartRT.isResFilterEnabled();

      // Special handling for resources.
      if (!chartRT.isUserDefined())
      {
         // Get the resource ID's from the chart runtime's resource list.
         Vector pResources = chartRT.getCollectedResources();
         int count = pResources.size();

         this.m_resources = new Vector(count);

         for (int i=0; i< count; ++i)
         {
            VtdResource r = (VtdResource)pResources.elementAt(i);
            this.m_resources.addElement(new Integer(r.getId()));
         }
      }
   }

   private void writeObject(ObjectOutputStream out)
      throws IOException
   {
      out.writeInt(92000);

      out.writeObject(m_resources);
      out.writeInt(m_refreshRate);
      out.writeObject(m_sortResId);
      out.writeInt(m_chartType);
      out.writeInt(m_orientation);
      out.writeObject(m_rowLimit);
      out.writeObject(m_view);
      // Changes for 82000
      out.writeObject(m_resFilters);
      out.writeBoolean(m_resFiltersEnabled);
   }

   private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
   {
      int version = in.readInt();

      m_resources = (java.util.Vector)in.readObject();
      m_refreshRate = in.readInt();
      m_sortResId = (String)in.readObject();
      m_chartType = in.readInt();
      m_orientation = in.readInt();
      m_rowLimit = (String)in.readObject();
      m_view = (String)in.readObject();


      // Changes for 82000
      if (version >= 82000)
      {
         try 
         {
            m_resFilters = (Properties) in.readObject();
            m_resFiltersEnabled = in.readBoolean();
         } 
         catch (Exception e) 
         {
            // Could be an upgrade scenario, hence just ignore it
         }
      }
   }

   // Do not throw an exception.  Quietly reject any bad state.
   public void
   validate(VtmChartData chartData) throws VtdException
   {
      // Validate the resources
      Vector pResources = chartData.mapResIdsToResources(m_resources);
      if ((pResources == null) ||
          (pResources.size() == 0) ||
          (pResources.size() != m_resources.size()))
      {
         m_resources = null;
      }

      //  Refresh Rate
      VtmChartParams chartParams = chartData.getChartParams();
      if ((m_refreshRate < chartParams.getTimerMin()) ||
          (m_refreshRate > chartParams.getTimerMax()))
      {
         m_refreshRate = chartParams.getTimerDefault();
      }

      // Sort Resource ID.
      // The Id is a string - convert it to an int to
      // validate it.
      if (m_sortResId != null)
      {
         try
         {
            Vector tempVector = new Vector();
            tempVector.addElement(new Integer(m_sortResId));
            pResources = chartData.mapResIdsToResources(tempVector);

            if ((pResources == null) ||
                (pResources.size() == 0))
            {
               m_sortResId = null;
            }
         }
         catch (NumberFormatException e)
         {
            m_sortResId = null;
         }
      }

      // Chart Type.
      if (!chartParams.supportsChartType(m_chartType))
      {
         m_chartType = chartParams.getDefaultChartType();
      }

      // Orientation.
      if ((m_orientation != VtmChartAttr.HORIZONTAL) &&
          (m_orientation != VtmChartAttr.VERTICAL))
      {
         m_orientation = VtmChartAttr.HORIZONTAL;
      }

      // Row limit.
      if (m_rowLimit != null)
      {
         if (!chartParams.sanityCheck(m_rowLimit, "LIMIT"))
         {
            m_rowLimit = null;
         }
      }

      // View.
      if (m_view != null)
      {   
         if (!chartParams.sanityCheck(m_view, "VIEW"))
         {
            m_view = null;
         }
      }
   }

   // Returns true if the chart state contains information that would be
   // saved to the repository.  The same information saved to the repository
   // indicates the same state.

   public static boolean
   stateHasChanged(VtmChartRuntimeData chartRT) throws VtdException
   {
      VtmChartAttr attrs = chartRT.getChartAttrs();

      VtmChartData chartData = chartRT.getChartData();
      VtmChartParams chartParams = chartData.getChartParams();

      // Chart type.
      if (attrs.m_chartType != chartParams.getDefaultChartType())
      {
         return true;
      }

      // Refresh rate.
      if (chartRT.getTimerCurrent() != chartParams.getTimerDefault())
      {
         return true;
      }

      // Orientation.
      if (attrs.m_orientation != chartParams.getDefaultChartOrient())
      {
         return true;
      }

      // Sort resource ID.
      if (chartParams.isResourceSortSupported() &&
          !chartRT.getSortResourceId().equals(chartParams.getDefaultSortResourceId()))
      {
         return true;
      }

      // Collected resources.
      Vector resources = chartRT.getCollectedResources();
      Vector defaultResources = chartRT.getChartData().getDefaultResources();

      if (!VtdUtil.vectorEquals(defaultResources, resources))
      {
         return true;
      }

      // Row limit.
      if (chartParams.isLimitSupported())
      {
         boolean limitAll = chartRT.getLimit().equals("ALL");
         boolean defLimitAll = chartParams.getLimitDefaultAll();

         // Use the default: all-------------------------------------
         if (limitAll && !defLimitAll)
         {
            return true;
         }
         else if (defLimitAll && !limitAll)
         {
            return true;
         }
         else
         {
            // Use some other default: some integer
            // Compare the default row limit
            if (!limitAll && (!chartRT.getLimit().equals(chartParams.getLimitDefault())))
            {
               return true;
            }
         }  // end else use some other default
      }  // end supportRowLimit


      // View
      if (chartParams.isViewSupported())
      {
         String defaultView = chartParams.getViewDefault();
         String currentView = chartRT.getView();

         if (!currentView.equals(defaultView))
         {
            return true;
         }
      }
      
      // Resource Filter
      if (chartParams.isResFilterSupported())
      {
         if (chartRT.isResFilterEnabled() != chartParams.isDefaultResFiltersEnabled())
         {
            return true;
         }
         else if (chartRT.isResFilterEnabled() == true && 
                  !VtmFilterPanel.compareProperties(chartRT.getResFilters(),
                                          chartParams.getDefaultResFilters()))
         {
            return true;
         }
      }

      // There were no changes: the saved chart information is not needed.
      return false;
   }

   public void dumpState()
   {
      System.out.println("    resIds = " + m_resources);
      System.out.println("    Refresh rate = " + m_refreshRate);
      System.out.println("    Chart type = " + m_chartType);
      System.out.println("    Orientation = " + m_orientation);
      System.out.println("    View = " + m_view);
      System.out.println("    Limit = " + m_rowLimit);
      System.out.println("    SortResId = " + m_sortResId);
      System.out.println("    Resource filters = " + m_resFilters);
      System.out.println("    Resource filters enabled = " + m_resFiltersEnabled);
   }

   static final long serialVersionUID = -1360220798123538192L;

   public Vector m_resources;                    // Vector of resource IDs
   public int m_refreshRate;                     // Refresh rate
   public String m_sortResId;                    // String
   public int m_chartType;                       // Chart type
   public int m_orientation;                     // Orientation
   public String m_rowLimit;                     // Row limit code
   public String m_view;                         // View Name
   public Properties m_resFilters = null;        // Resource Filters
   public boolean m_resFiltersEnabled = false;   // Filter enabled/disabled
}
