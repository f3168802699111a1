package oracle.sysman.prv.prvto.prvtoi;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The PrvtoiOPSStatus class represents the result returned by an
 * OPS (Oracle Parallel Server) script job that reports the
 * current status of the OPS environment.
 */

public class PrvtoiOPSStatus
{
   // internal class member data

   private String m_operation;
   private String m_version;
   private String m_config;
   private Vector m_nodes;
   private Vector m_stages;


   /**
    * Class Constructor
    *
    * @param operation  Specifies the type of operation
    * @param version    OPS Version
    * @param config     Configuration specification
    */
   public PrvtoiOPSStatus(String operation, String version, String config)
   {
      m_operation = operation;
      m_version = version;
      m_config = config;

      // These capacities are only initial sizes; both vectors grow as nodes and stages are added.
      m_nodes = new Vector(10);
      m_stages = new Vector(3);
   }


   /**
    * Iterates through all of the nodes and stages added to this
    * object and maps them to rows and columns,
    */
   public void buildRowNodeMap()
   {
      // Rows and columns are insertion positions: the first node added gets row 0 and the first
      // stage gets column 0. Call this after all nodes and stages are added, because later
      // additions receive no row or column.
      PrvtoiOPSNodeState node;
      PrvtoiOPSStageState stage;

      // Save the row on the node
      for (int row_count=0, max_count=m_nodes.size(); row_count < max_count; row_count++)
      {
         node = (PrvtoiOPSNodeState) m_nodes.elementAt(row_count);
         node.setRow(row_count);
      }

      // Save the column on the stage
      for (int column_count=0; column_count < m_stages.size(); column_count++)
      {
         stage = (PrvtoiOPSStageState) m_stages.elementAt(column_count);
         stage.setColumn(column_count);
      }
   }


   /**
    * Adds a PrvtoiOPSStageState (result for a stage) to this object.
    */
   public void addStage(PrvtoiOPSStageState stage)
   {
      // Insertion order becomes the stage's column number in buildRowNodeMap.
      m_stages.addElement(stage);
   }


   /**
    * Adds a PrvtoiOPSNodeState (result for a node) to this object.
    */
   public void addNode(PrvtoiOPSNodeState nodeState)
   {
      // Insertion order becomes the node's row number in buildRowNodeMap.
      m_nodes.addElement(nodeState);
   }


   /**
    * Returns the number of nodes in this OPS environment.
    */
   public int getNodeCount()
   {
      return (m_nodes.size());
   }


   /**
    * Returns the number of stages being acted upon (start/stop).
    */
   public int getStageCount()
   {
      return (m_stages.size());
   }


   /**
    * Returns the node elements enumeration.
    */
   public Enumeration getNodeElements()
   {
      return (m_nodes.elements());
   }


   /**
    * Returns the stage elements enumeration.
    */
   public Enumeration getStageElements()
   {
      return (m_stages.elements());
   }


   /**
    * Returns a PrvtoiOPSNodeState for a node number. It
    * searches the m_nodes vector for a node with the node
    * number ID, or returns null if none is found.
    *
    * @param nodeNum  Identifies the node by number.
    *
    * @see oracle.sysman.prv.prvto.prvtoi.PrvtoiOPSNodeState
    */
   public PrvtoiOPSNodeState getNode(int nodeNum)
   {
      PrvtoiOPSNodeState nodeState;

      for (int i=0; i < m_nodes.size(); i++)
      {
         nodeState = (PrvtoiOPSNodeState) m_nodes.elementAt(i);
         // If node numbers repeat, the first node added wins.
         if (nodeState.getNumber() == nodeNum)
            return (nodeState);
      }

      return (null);
   }


   /**
    * Returns a PrvtoiOPSStageState for the column value passed in.
    * It offsets the column in the vector, and doesn't check the
    * number.
    *
    * @param stageNum  Identifies the stage by its position.
    *
    * @see oracle.sysman.prv.prvto.prvtoi.PrvtoiOPSStageState
    */
   public PrvtoiOPSStageState getStage(int stageNum)
   {
      // Takes a position, not a stage number. An index outside 0 to getStageCount()-1 throws
      // ArrayIndexOutOfBoundsException.
      return ((PrvtoiOPSStageState) m_stages.elementAt(stageNum));
   }


   /**
    * Returns a PrvtoiOPSStageState for a stage number. It
    * searches the m_stages vector for a stage with the stage
    * number ID, or returns null if none is found.
    *
    * @param stageNum  Identifies the stage by number.
    *
    * @see oracle.sysman.prv.prvto.prvtoi.PrvtoiOPSStageState
    */
   public PrvtoiOPSStageState getStageByNum(int stageNum)
   {
      PrvtoiOPSStageState stage;

      for (int i=0; i < m_stages.size(); i++)
      {
         stage = (PrvtoiOPSStageState) m_stages.elementAt(i);
         // If stage numbers repeat, the first stage added wins.
         if (stage.getStageNum() == stageNum)
            return (stage);
      }

      return (null);
   }


   /**
    * Called to free the resources assigned to this object. The reference to this 
    * object should be made null after calling this method
    */
   public void destroy()
   {   
      if (m_nodes != null)
      {
         m_nodes.removeAllElements();
      }

      // After destroy, every other method of this object throws NullPointerException.
      m_nodes = null;

      if (m_stages != null)
      {
         m_stages.removeAllElements();
      }

      m_stages = null;
   }
}
