package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface;

/**
 * This class provides table data for the Analysis Select Data Sources table dialog
 */
class VtpInstanceDataSource
implements VtdFlagTableDataInterface
{

   /**
    * Create the class and set the VtpInstanceDataListener interested in the table events.
    *  
    * @param a_inst_listener 
    */
   public VtpInstanceDataSource(VtpInstanceDataListener a_inst_listener)
   {
      Vtd.TRACE("VtpInstanceDataSource.<init>");
   
      m_numrows = 0;
      
      m_owner = a_inst_listener;
      
      m_data = new Vector();
   }

   /**
    * Set the instances to be manipulated in this DataSource.
    * @param a_instance_new     a vector of VtdInstances 
    * @param a_instance_old     a vector of VtdInstances which contains the previous list of instances
    */
   public void setInstances(Vector a_instance_new, Vector a_instance_old)
   {
      setInstances(a_instance_new, a_instance_old, true);
   }
   
   /**
    * Set the instances to be manipulated in this DataSource.
    * @param a_instance_new     a vector of VtdInstances 
    * @param a_instance_old     a vector of VtdInstances which contains the previous list of instances
    * @param a_recon_list       a boolean which indicates if the new list should take over the settings of the previous list
    */
   public void setInstances(Vector a_instance_new, Vector a_instance_old, boolean a_recon_list)
   {
      Vtd.TRACE("VtpInstanceDataSource.setInstances");
      
      // The removal is reported with the old row count before m_data is replaced. Listeners then
      // get the add and the repaint for the new count.
      rowsRemoved(m_numrows);
      
      /* 
       * merge the two lists, preserving the old setting
       */
      if (a_recon_list)
         reconcileAnalysisList(a_instance_new, a_instance_old);

      // Only the reference is kept. Later toggles change the caller's VtdInstance objects
      // directly.
      m_data = a_instance_new; 
      m_numrows= m_data.size();

      rowsAdded(m_numrows);
      invalidateRows(m_numrows);
   }
   
   /**
    * Merge the two list of instances; only the old setting is copied
    * into the new list. 
    *  
    * @param a_new_data a new set of instances set by users. 
    * @param a_old_data a set of instances which was set previously
    */
   private void reconcileAnalysisList(Vector a_new_data, Vector a_old_data)
   {
      // With no previous list the new instances keep their own collect flags.
      if (a_old_data == null) 
         return;

      // The variable names are crossed: _old_enum walks the new list and _new_enum walks the old
      // one.
      Enumeration  _old_enum = a_new_data.elements();
      Enumeration  _new_enum = a_old_data.elements();

      VtdInstance  _old_inst, _new_inst;
      boolean      _found = false;
      
      while (_new_enum.hasMoreElements())
      {
         _old_inst = (VtdInstance)_new_enum.nextElement();
         _found = false;

         // The scan of the new list resumes after the previous match rather than restarting. The
         // old list is expected in the same label order: old [A, C] against new [A, B, C] matches
         // A, then skips B to match C.
         while (_old_enum.hasMoreElements() && !_found)
         {
            _new_inst = (VtdInstance)_old_enum.nextElement();

            if (_new_inst.getLabel().compareTo(_old_inst.getLabel()) == 0)
            {
               _found = true;
               // copy the old instance's collect value, in the new list
               _new_inst.setNewCollect(_old_inst.getNewCollect());
            }
         }

         // An old label that is not found leaves the new-list enumeration exhausted, so it is
         // restarted for the next old entry.
         if (!_found)
         {
            Vtd.TRACE("VtpInstanceDataSource.reconcileAnalysisList : ERROR lists out of synch");
            // Re-sync the enumerator if there is an error
            _old_enum = a_new_data.elements();
         }
      }

      return;
   }

   /**
    * Set the new instance collection properties to match old properties.
    *
    */
   public void revert()
   {
      // Throws away pending choices by copying each instance's committed collect flag back into
      // its new flag.
      VtdInstance  _inst;
      
      Enumeration _enum = m_data.elements();

      while (_enum.hasMoreElements())
      {
         _inst = (VtdInstance)_enum.nextElement();
         _inst.setNewCollect(_inst.getCollect());
      }

      invalidateRows(m_numrows);
   }
   
   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#getColumnCount()
    */
   public int getColumnCount()
   {
      return NUM_COLUMNS;
   }

   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#getRowCount()
    */
   public int getRowCount()
   {
      return m_numrows;
   }

   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#isFlagColumn(int)
    */
   public boolean isFlagColumn(int col)
   {
      // Only column 0 holds the checkbox; column 1 is the label.
      if (col == 0)
      {
         return true;
      }

      return false;
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#supportsSelectAll(int)
    */
   public boolean supportsSelectAll(int col)
   {
      if (col == 0)
      {
         return true;
      }

      return false;
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#setSelectAll(int, boolean)
    */
   public void setSelectAll(int col, boolean selectAll)
   {
      if (col != 0)
      {
         return;
      }

      // The owner is marked dirty once per row, even when a flag already had the target value. An
      // empty list fires nothing.
      for (int ii=0; ii<m_data.size(); ii++)
      {
         VtdInstance inst = (VtdInstance)m_data.elementAt(ii);

         inst.setNewCollect(selectAll);
         // set the dirty flag
         m_owner.setChanged(true);         
         invalidateCell(0, ii);
      }
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#toggleFlag(int)
    */
   public void toggleFlag(int row)
   {
      // The row must be in range, or elementAt throws ArrayIndexOutOfBoundsException.
      VtdInstance inst = (VtdInstance)m_data.elementAt(row);

      inst.setNewCollect(!inst.getNewCollect());
      // set the dirty flag
      m_owner.setChanged(true);      
      invalidateCell(0, row);
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#getData(int, int)
    */
   public Object getData(int col, int row)
   {
      Object  ret  = null;
      
      // With no data, or a row past the end, a placeholder is returned: a checked flag and the
      // text of message 6402. This way the table still has a cell to draw.
      if(m_data.size() == 0 || row >= m_data.size())
      {
        if (col == 0)
          ret= Boolean.TRUE;
        else
          ret= new String(VtpStr.getMessage("6402"));
      } 
      else 
      {
        VtdInstance inst = (VtdInstance)m_data.elementAt(row);
  
        if (col == 0)
        {
          if (inst.getNewCollect())
          {
            ret = Boolean.TRUE;
          }
          else 
          {
            ret = Boolean.FALSE;
          }
        }
        else 
        {
          ret = inst.getLabel();
        }
      }

      return ret;
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#setData(int, int, java.lang.Object)
    */
   public void setData(int col, int row, Object data)
   {      

      // The passed value is ignored, and column 0 always toggles. Column 0 is therefore
      // invalidated twice, once in toggleFlag and once below.
      if (col == 0)
      {
        toggleFlag(row);
      }

      invalidateCell(col, row);
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#supportsHelp()
    */
   public boolean supportsHelp()
   {
      return false;
   }


   /* (non-Javadoc)
    * @see oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface#getHelp(int, int)
    */
   public String getHelp(int col, int row)
   {
      return null;
   }

   private void invalidateCell(int col, int row)
   {
      // The manager exists only after addDataSourceListener, so with no listeners no event is
      // built.
      if (_manager == null)
      {
         return;
      }

      Enumeration listeners = _manager.getListeners();

      if (listeners == null) 
         return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2007, col, 1, row, 1);

      while (listeners.hasMoreElements())
      {
         ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(evt);
      }
   }


   /**
    * @param size
    */
   private void invalidateRows(int size)
   {
      if (_manager == null)
      {
         return;
      }

      Enumeration listeners = _manager.getListeners();

      if (listeners == null) 
         return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2006, 0, size);
      while (listeners.hasMoreElements()) 
      {
         ((TwoDDataSourceListener)listeners.nextElement()).invalidateRows(evt);
      }
   }


   /**
    * @param size
    */
   private void rowsRemoved(int size)
   {
      if (_manager == null)
      {
         return;
      }

      Enumeration listeners = _manager.getListeners();
      if (listeners == null) return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2005, 0, size);
      while (listeners.hasMoreElements()) 
      {
         ((TwoDDataSourceListener)listeners.nextElement()).rowsRemoved(evt);
      }
   }


   /**
    * @param size
    */
   private void rowsAdded(int size)
   {
      if (_manager == null)
      {
         return;
      }

      Enumeration listeners = _manager.getListeners();
      if (listeners == null) return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2004, 0, size);

      while (listeners.hasMoreElements()) 
      {
         ((TwoDDataSourceListener)listeners.nextElement()).rowsAdded(evt);
      }
   }


   /* (non-Javadoc)
    * @see oracle.ewt.dataSource.TwoDDataSource#addDataSourceListener(oracle.ewt.dataSource.TwoDDataSourceListener)
    */
   public void addDataSourceListener(TwoDDataSourceListener listener)
   {
      if (_manager == null)
      {
         _manager = new ListenerManager();
      }
      _manager.addListener(listener);
   }


   /* (non-Javadoc)
    * @see oracle.ewt.dataSource.TwoDDataSource#removeDataSourceListener(oracle.ewt.dataSource.TwoDDataSourceListener)
    */
   public void removeDataSourceListener(TwoDDataSourceListener listener)
   {
      if (_manager != null)
      {
         _manager.removeListener(listener);
      }
   }


   /**
    * col is ignored. row must be a valid index.
    */
   public VtdObject getVtdObject(int col, int row)
   {
      return (VtdObject)m_data.elementAt(row);
   }

   /**
    * Returns a new vector that refers to the same instances whose pending collect flag is set. It
    * is empty when none are checked.
    */
   public Vector getSelectedObjects()
   {
      Vector tmp = new Vector();

      for (int ii=0; ii<m_data.size(); ii++)
      {
         VtdInstance inst = (VtdInstance)m_data.elementAt(ii);

         // only worry about the collected ones
         if (inst.getNewCollect())
            tmp.addElement(inst);
      }
      return tmp;
   }


   /*
    * This takes the data and sets it in the appropriate model.
    */
   public void setData(Vector a_instance_new, Vector a_instance_old)
   {
      setInstances(a_instance_new, a_instance_old);
   } 
   
   static final int NUM_COLUMNS = 2;   
   
   private ListenerManager    _manager;               // list of listeners
   
   private Vector              m_data;                 // the data to present, list of VtdInstances 
   private int                 m_numrows;              // the row count
   private VtpInstanceDataListener m_owner;               // notified if any changes in the settings occur
}
