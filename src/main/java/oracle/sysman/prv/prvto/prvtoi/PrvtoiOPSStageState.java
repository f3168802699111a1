package oracle.sysman.prv.prvto.prvtoi;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The PrvtoiOPSStageState class represents the result returned by
 * a OPS (Oracle Parallel Server) script job for one stage of
 * a particular start or stop operation.
 */

public class PrvtoiOPSStageState
{
   // internal class member data

   private int m_stagenum;
   /**
    * Stays 0 until setColumn is called, normally by PrvtoiOPSStatus.buildRowNodeMap.
    */
   private int m_column;
   private String m_abbrev;
   private String m_desc;
   /**
    * Maps node id to state, both boxed as Integer. Setting an id again replaces its earlier state.
    */
   private Hashtable  m_nodes;

   /**
    * Class Constructor
    */

   public PrvtoiOPSStageState(int stage_num, String abbrev, String desc)
   {
      m_stagenum = stage_num;
      m_abbrev = abbrev;
      m_desc = desc;
      m_nodes = new Hashtable();
   }


   /**
    * Class Constructor
    */

   public PrvtoiOPSStageState(int stage_num, String abbrev, String desc, int node_count)
   {
      m_stagenum = stage_num;
      m_abbrev = abbrev;
      m_desc = desc;
      // node_count is only the initial table capacity; getNodeCount still starts at zero.
      m_nodes = new Hashtable(node_count);
   }

   /**
    * Returns the stage number
    */

   public int getStageNum()
   {
      return (m_stagenum);
   }


   /**
    * Returns the stage abbreviation.
    */
   public String getAbbrev()
   {
      return (m_abbrev);
   }


   /**
    * Returns the stage description.
    */
   public String getDesc()
   {
      return (m_desc);
   }


   /**
    * Returns the number of nodes
    */

   public int getNodeCount()
   {
      return (m_nodes.size());
   }


   /**
    * Sets the column value for the the Stage Display.
    */
   public void setColumn(int column)
   {

      m_column = column;
   }


   /**
    * Returns the column value for the the Stage Display.
    */
   public int getColumn()
   {
      return (m_column);
   }


   /**
    * Sets the State of a node
    */

   public void setNodeState(int node_id, int state)
   {
      m_nodes.put(new Integer(node_id), new Integer(state));
   }


   /**
    * Sets the State of multiple nodes
    */

   public void setMultiNodeState(int[] node_list, int state)
   {   
      for (int node_count=0; node_count < node_list.length; node_count++) 
         m_nodes.put(new Integer(node_list[node_count]), new Integer(state));      

   }
  

   /**
    * Returns the State of a node
    */

   public int getNodeState(int node_id)
   {
      // A node id that was never set throws NullPointerException when unboxed.
      return (((Integer) m_nodes.get(new Integer(node_id))).intValue());
   }


   /**
    * Returns the node state enumeration
    */

   public Enumeration getNodeElements()
   {
      // Enumerates the node ids (the keys), not their states.
      return (m_nodes.keys());
   }


   /**
    * Called to free the resources assigned to this object. The reference to this 
    * object should be made null after calling this method
    */
   public void destroy()
   {   
      if (m_nodes != null)
      {
         m_nodes.clear();
      }

      // After this, every node method throws NullPointerException.
      m_nodes = null;
   }
}
