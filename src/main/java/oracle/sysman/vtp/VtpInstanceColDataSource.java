package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * This class provides the EWT column data-source for the Instance Selection flag tables.
 * <p>
 */
public class VtpInstanceColDataSource implements OneDDataSource
{
   /**
    * Creates the column data source; the application context is used
    * to show error messages.
    */
   public  VtpInstanceColDataSource(VtdAppContext appContext)
   {
      m_appContext = appContext;
   }

   /*
    * From OneDDataSource
    */
   public Object getData(int column)
   {
      // Column 0 is the header image and column 1 the instance label. Any other index returns
      // null, which matches m_count of 2.
      Object ret = null;
      if(column == 0)
        ret = VtpImages.getImage("1033");
      else if(column == 1)
        ret = new String(instLabel());
      return ret;
   }

   /**
    * Use the class to get the proper label for the instance column
    */
   public void setClass(VtdClass vtdClass, boolean show_parent)
   {
      m_class = vtdClass;
      m_showParent = show_parent;
   }

   public void setClass(VtdClass vtdClass)
   {
      Vtd.TRACE("VtpInstanceColDataSource.setClass");
      // Defaults to showing the parent class label when the class has a parent.
      setClass(vtdClass, true);
   }

   private String instLabel() 
   {
      String rc = null;

      try
      {   
        // setClass must be called first, because m_class starts null. In each branch the explicit
        // instance label wins, and the class label is the fallback when it is null.
        if (m_showParent && m_class.hasParentClass())
          rc = m_class.getParentInstanceLabel() == null ? m_class.getParentClass().getLabel() : m_class.getParentInstanceLabel();
        else
          rc = m_class.getInstanceLabel() == null ? m_class.getLabel() : m_class.getInstanceLabel();
      }
      catch (VtdException vte)
      {
        // After showing the error, "ERROR" is returned as the label so the header still has text
        // to paint.
        vte.messageBox(m_appContext.getApp().getFrame(), VtpStr.formatMessage("0056"));
          rc = new String("ERROR");
      }
      return rc;
   }

   /*
    * From OneDDataSource
    */
   public void setData(int column, Object data)
   {
      // no-op
   }


   /*
    * From OneDDataSource
    */
   public int getItemCount()
   {
      return m_count;
   }


   /*
    * From OneDDataSource
    */
   public void invalidateHeader()
   {
      // fire the event
      if (_manager == null)
      {
         _manager = new ListenerManager();
      }

      Enumeration listeners = _manager.getListeners();
      // The manager is created above even when nobody has registered, so an unlistened source
      // fires to an empty list and does nothing.
      if (listeners == null) return;

      OneDDataSourceEvent evt = new OneDDataSourceEvent( this, 2003, 0, 1 );

      while(listeners.hasMoreElements())
      {
         ((OneDDataSourceListener)listeners.nextElement()).invalidateItems( evt );
      }
   }


   /*
    * From OneDDataSource
    */
   public void addDataSourceListener(OneDDataSourceListener listener)
   {
      if (_manager == null)
      {
         _manager = new ListenerManager();
      }
      _manager.addListener(listener);
   }


   /*
    * From OneDDataSource
    */
   public void removeDataSourceListener(OneDDataSourceListener listener)
   {
      if (_manager != null)
      {
         _manager.removeListener(listener);
      }
   }


   /**
    * Static, so it is shared by every instance. It must stay equal to the number of columns
    * getData handles.
    */
   static private int m_count  = 2;
   private ListenerManager _manager;
   private VtdAppContext m_appContext;
   private VtdClass m_class      = null;    // VtdClass of the AnalysisClass that the user had requested data for
   private boolean  m_showParent = true;    // flag that determines if the parent class or this class should be used
}
