package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;

/**
 * A vector object that should contain VbolTransactions.
 *
 */
public class VbolTransactionList extends Vector implements Cloneable
{

  /**
   * Default VbolTransactionList constructor
   */
  public VbolTransactionList()
  {
    super();
  }

  /**
   * VbolTransactionList constructor
   *
   * @param initialCapacity The initial capacity of the vector.
   * @param capacityIncrement The capacity increment if the vector needs to
   *                          be increased.
   */
  public VbolTransactionList(int initialCapacity, int capacityIncrement)
  {
    super(initialCapacity, capacityIncrement);
  }

  /**
   * Create a new VbolTransaction
   *
   * @param tranID tranID of the new transaction.
   * @return a new VbolTransaction
   */
  public static VbolTransaction createATransaction(String tranID)
  {
    VbolTransaction transaction = new VbolTransaction();

    transaction.tranID = tranID;

    transaction.destination = "";
    transaction.startTime = "";
    transaction.numCalls = 0;
    transaction.calls = new VbolCall[0];

    return transaction;
  }

  /**
   * Create a new VbolTransaction from an existing one.
   *
   * @param oldTransaction the transaction you want to copy.
   * @return a new VbolTransaction
   */
  public static VbolTransaction createATransaction(VbolTransaction oldTransaction)
  {
    VbolTransaction transaction = new VbolTransaction();

    transaction.tranID = oldTransaction.tranID;
    transaction.destination = oldTransaction.destination;
    transaction.startTime = oldTransaction.startTime;
    transaction.numCalls = oldTransaction.numCalls;
    transaction.calls = createCallList(oldTransaction.calls);

    return transaction;
  }

  /**
   * Create a new call list from an existing one.
   *
   * @param oldCallList the call list you want to copy.
   * @return a copy of the old list.
   */
  public static VbolCall[] createCallList(VbolCall[] oldCallList)
  {
    if (oldCallList == null)
      return new VbolCall[0];

    VbolCall[] callList = new VbolCall[oldCallList.length];

    for (int i = 0; i < callList.length; i++)
    {
      callList[i] = new VbolCall();

      callList[i].callID = oldCallList[i].callID;
      callList[i].table = oldCallList[i].table;
      callList[i].schema = oldCallList[i].schema;
      callList[i].operation = oldCallList[i].operation;
      callList[i].error = oldCallList[i].error;

      if (oldCallList[i].columns == null)
        callList[i].columns = new VbolColumn[0];
      else
      {
        VbolColumn[] columns = new VbolColumn[oldCallList[i].columns.length];
        for (int j = 0; j < columns.length; j++)
        {
          columns[j] = new VbolColumn();
          columns[j].name = oldCallList[i].columns[j].name;
          columns[j].type = oldCallList[i].columns[j].type;
          columns[j].originalValue = oldCallList[i].columns[j].originalValue;
          columns[j].newValue = oldCallList[i].columns[j].newValue;
          columns[j].currentValue = oldCallList[i].columns[j].currentValue;
        }
        callList[i].columns = columns;
      }
    }
    return callList;
  }

  /**
   * Add a new element to the end of the vector.
   *
   * @param tranID the transaction to add.
   */
  public void addTransaction(VbolTransaction tranID)
  {
    addElement(tranID);
  }

  /**
   * Remove the element at an index.
   *
   * @param columnIndex
   */
  public void removeColumn(short columnIndex)
  {
    removeElementAt(columnIndex);
  }

  /**
   * Get a Vboltransaction.
   *
   * @param tranIndex the index of the wanted vboltransaction
   */
  public VbolTransaction transactionAtIndex(int tranIndex)
  {
    return (VbolTransaction) elementAt(tranIndex);
  }

  /**
   * Remove a vboltransaction
   * @param transaction transaction to be removed.
   */
  public void removeElement(VbolTransaction transaction)
  {
    short index;
    index = findTransactionIndex(transaction.tranID, transaction.destination);
    if (index != -1)
      removeElementAt(index);

  }

  /**
   * Remove a transaction
   * @param tranID transaction id.
   * @param destination transaction destination.
   */
  public void removeElement(String tranID, String destination)
  {
    short index;

    index = findTransactionIndex(tranID, destination);
    if (index != -1)
      removeElementAt(index);
  }

  /**
   * Find the index for a transaction
   * @param tranID transaction id.
   * @param destination transaction destination.
   */

  public short findTransactionIndex(String tranID, String destination)
  {
    short index;

    index = -1;
    for (int i = 0; i < size() && i <= Short.MAX_VALUE; i++)
      if (transactionAtIndex(i).tranID.equals(tranID) && transactionAtIndex(i).destination.equals(destination))
      {
        index = (short) i;
        break;
      }

    return index;
  }

  /**
   * Insert a vboltransaction.
   *
   * @param transaction
   * @param index
   */
  public void insertTransactionAt(VbolTransaction transaction, int index)
  {
    insertElementAt(transaction, index);
  }

  /**
   * Set a transaction at a specific index.
   *
   * @param transaction the transaction to set
   * @param index the index to set the transaction
   */
  public void setTransactionAt(VbolTransaction transaction, int index)
  {
    setElementAt(transaction, index);
  }

  /**
   * Remove all the transactions.
   */
  public void removeAllTransactions()
  {
    removeAllElements();
  }

  /**
   * Clone this vector.
   */
  public Object clone()
  {
    int i;
    VbolTransactionList o = new VbolTransactionList(this.elementData.length, this.capacityIncrement);

    for (i = 0; i < elementCount; i++)
      o.addElement(VbolTransactionList.createATransaction((VbolTransaction) this.elementData[i]));

    return o;
  }

}
