package oracle.sysman.vtm.dgData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtmSavedChartTargSpec implements Serializable
{
   static final long serialVersionUID = 7729665079489597449L;

   // Construct an empty object.
   public VtmSavedChartTargSpec()
   {
   }

   // Initialize this object from the chart runtime passed in.
   // Irrelevant chart information is discarded.
   public
   VtmSavedChartTargSpec(VtmChartRuntimeData chartRT)
   {
      // Special handling for instances

      if (!chartRT.isUserDefined())
      {
         // Get the instance names from the chart runtime's instance list.
         Vector pInstances = chartRT.getCollectedInstances();
         m_instNames = new Vector();

         for (int i = 0; i < pInstances.size(); ++i)
         {
            VtdInstance inst = (VtdInstance) pInstances.elementAt(i);

             m_instNames.addElement(inst.getLabel());
         }
      }
   }

   private void writeObject(ObjectOutputStream out)
      throws IOException
   {
      out.writeInt(92000);

      out.writeObject(m_instNames);
   }

   private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
   {
      in.readInt();

      m_instNames = (java.util.Vector)in.readObject();
   }

   // Do not throw an exception.  Quietly reject any bad state.
   public void
   validate(VtmChartData chartData) throws VtdException
   {
      // Ignore empty objects;
      if(m_instNames == null || m_instNames.size() == 0)
      {
         return;
      }

      // Validate the instances.
      int size = m_instNames.size();
      Vector currentInstances = chartData.getAllInstances();
      Vector validatedVector = new Vector(size);

      for (int i = 0; i < size; ++i)
      {
         String label = (String) m_instNames.elementAt(i);

         for (int j = 0; j < currentInstances.size(); ++j)
         {
            VtdInstance instance = (VtdInstance) currentInstances.elementAt(j);
            if (label.compareTo(instance.getLabel()) == 0)
            {
               validatedVector.addElement(label);
               break;
            }
         }
      }

      m_instNames = validatedVector;
   }

   // Returns true if the chart state contains information that would be
   // saved to the repository.  The same information saved to the repository
   // indicates the same state.

   public static boolean
   stateHasChanged(VtmChartRuntimeData chartRT) throws VtdException
   {
      if (!chartRT.getIgnoreSavedInstances()          && 
          chartRT.getInstSelFlag()!=0  &&
          chartRT.getVtdChart().getClassV().
            getInstSelFlag()!= 0)
      {
         // Collected instances.
         Vector instances = chartRT.getCollectedInstances();
         Vector defaultInstances = chartRT.getChartData().getDefaultInstances();

         if (!VtdUtil.vectorEquals(defaultInstances, instances))
         {
            return true;
         }
      }

      // There were no changes: the saved chart information is not needed.
      return false;
   }

   public void dumpState()
   {
      System.out.println("    instances = " + m_instNames);
   }

   /*---------------------------------------------------------------------*/
   /*
   /* NAME
   /*   getSavedState
   /*
   /* DESCRIPTION
   /*   Get the saved target specific state of the chart.
   /*
   /* INPUT
   /*   long displayId     the ID of the saved chart.
   /*   String serviceName the name of the service associated
   /*                      with the saved chart.
   /*
   /*---------------------------------------------------------------------*/
   public static Vector getSavedState(long displayId, String serviceName) throws Exception

   {

       Vector state = null;
       VdbStatement stmt = null;
       VdbResultSet rset = null;
       VdbAutoCommitSession session = null;

       try
       {
          session = VtdSession.getReposAutoSession();

          String sql = s_getStateTargSpecSql;
          stmt = session.createStatement(sql);

          stmt.clearParameters();
          stmt.bindParameter(displayId);
          stmt.bindParameter(serviceName);

          rset = session.executeQuery(stmt);

          if (rset !=null)
          {
             state = getState(rset);
          }
       }
       finally
       {
          // Release the statement.
          try
          {
             if (stmt != null)
               stmt.close();
          }
          catch(Throwable th)
          {
            Vtd.TRACE("*** getTargetSpecific: Exception closing stmt " + th.getMessage());
          }
       }

       return state;
   }

   /*---------------------------------------------------------------------*/
   /*
   /* NAME
   /*   getState
   /*
   /* DESCRIPTION
   /*   Read the serialized state from the first record.
   /*
   /* INPUT
   /*   VdbResultSet rset to the records.
   /*---------------------------------------------------------------------*/
   private static Vector
   getState(VdbResultSet rset) throws Exception
   {
      Vector state = null;
      byte[] stateByte = null;

      if (rset!=null && rset.next())
      {

         int columnIndex = rset.findColumn(S_DISPLAY_STATE_COL);

         stateByte = rset.getBytes(columnIndex);

         if (stateByte != null)
         {
            ByteArrayInputStream memStream = new ByteArrayInputStream(stateByte);
            ObjectInputStream stmpstream = new ObjectInputStream(memStream);
            state = (Vector)stmpstream.readObject();
         }
      }

      return state;
   }  // end method


  /***
   * Save the state to the repository
   */
  public static void
  saveState(VtmSavedDisplayState state,
            VtmDisplayData displayData,
            BufferedFrame frame)
  {
      // State not needed if there is none.
      Vector stateTargSpec = state.m_statesTargSpec;

      if (stateTargSpec == null)
         return;

      String replaceStateTargSpecSql = s_replaceStateTargSpecSql;
      String saveStateTargSpecSql    = s_saveStateTargSpecSql;

      VdbStatement stmt = null;
      VdbAutoCommitSession session = null;


      try
      {
         VtdChart chart = displayData.getMasterChart();
         ByteArrayOutputStream memStream = new ByteArrayOutputStream();
         ObjectOutputStream stmpstream = null;
         // Get a byte array representation of the OutputStream object.
         // This will be the persistent representation of the object.
         stmpstream = new ObjectOutputStream(memStream);
         stmpstream.writeObject(stateTargSpec);

         int updateCount =0;

         session = VtdSession.getReposAutoSession();

         //First do an update, as that is the generic case...
         try
         {
            stmt = session.createStatement(replaceStateTargSpecSql);

            stmt.clearParameters();
            stmt.bindParameter(chart.getSDKVersion());
            stmt.bindParameter(memStream.toByteArray());
            stmt.bindParameter(state.m_refId);
            stmt.bindParameter(displayData.getVtdService().getLabel());

            // Throws SQL exception if it fails.
            updateCount = session.executeDML(stmt);
         }
         catch(Throwable th)
         {
           VtmSavedDisplayState.showSaveError(th, frame);
           return;
         }
         finally
         {
            // Release the statement.
            try
            {
               if (stmt != null)
                  stmt.close();
               stmt = null;
            }
            catch (Throwable th)
            {
              Vtd.TRACE("*** saveTargetSpecific: Error closing statement");
            }
         }

         // Check to see if the update found any records.
         // If none found, then insert the record.
         if (updateCount == 0)
         {
            session = VtdSession.getReposAutoSession();

            stmt = session.createStatement(saveStateTargSpecSql);
            stmt.clearParameters();
            stmt.bindParameter(chart.getSDKVersion());
            stmt.bindParameter(displayData.getVtdService().getLabel());
            stmt.bindParameter(state.m_refId);
            stmt.bindParameter(memStream.toByteArray());

            // Throws SQL exception if it fails.
            session.executeDML(stmt);
         }
      }
      catch(Throwable th)
      {
         VtmSavedDisplayState.showSaveError(th, frame);
      }
      finally
      {
         // Release the statement.
         try
         {
            if (stmt != null)
               stmt.close();
         }
         catch (Throwable th)
         {
            Vtd.TRACE("*** saveTargetSpecific: Error closing statement");
         }
      }
   } // end saveState method

   // Collected instances.
   public Vector m_instNames = null;


   // Column names.
   private static final String S_VERSION_COL        = "VERSION";
   private static final String S_SERVICE_NAME_COL   = "SERVICE_NAME";
   private static final String S_DISPLAY_ID_COL     = "DISPLAY_ID";
   private static final String S_DISPLAY_STATE_COL  = "DISPLAY_STATE";

//
//  VST-SQL-Begin
//==============================================================================

   // This SQL statement returns the BLOB column associated with this
   // chart state.

   private static final String s_getStateTargSpecSql =
      "/* OracleOEM */ SELECT display_state " +
      "FROM smp_vtm_chart_state_targ_spec " +
      "WHERE display_id = ? AND service_name = ? ";


   // This statement will replace the data if it already in the repository.

   private static final String s_replaceStateTargSpecSql =
      "/* OracleOEM */ UPDATE smp_vtm_chart_state_targ_spec " +
      "SET version = ?, display_state = ? " +
      "WHERE display_id = ? AND service_name = ?";


   // This statement will insert a new record into the repository.

   private static final String s_saveStateTargSpecSql =
      "/* OracleOEM */ INSERT INTO smp_vtm_chart_state_targ_spec" +
      "(version, service_name, display_id, display_state)" +
      "VALUES(?, ?, ?, ?)";


//
//  VST-SQL-End
//==============================================================================

}
