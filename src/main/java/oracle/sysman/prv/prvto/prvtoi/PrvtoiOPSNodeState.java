package oracle.sysman.prv.prvto.prvtoi;

/**
 * The PrvtoiOPSNodeState class represents one node (instance) of an OPS
 * (Parallel Server) in the result of a script job: its number, its
 * name, and the row it takes in the status grid.
 */

public class PrvtoiOPSNodeState
{
   private int m_number;
   private String m_name;
   /**
    * Stays 0 until setRow is called, normally by PrvtoiOPSStatus.buildRowNodeMap.
    */
   private int m_row;

   /**
    * Class Constructor
    */

   public PrvtoiOPSNodeState(int number, String name)
   {
      m_number = number;
      m_name = name;
   }

   /**
    * Returns the node number.
    */
   public int getNumber()
   {
      return (m_number);
   }

   /**
    * Returns the node name.
    */
   public String getName()
   {
      return (m_name);
   }

   /**
    * Returns the row of the node in the status grid.
    */
   public int getRow()
   {
      return (m_row);
   }

   /**
    * Sets the row of the node in the status grid.
    */
   public void setRow(int row)
   {
      m_row = row;
   }
}
