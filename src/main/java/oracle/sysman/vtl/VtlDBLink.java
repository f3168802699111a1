package oracle.sysman.vtl;

// Simple DB Link class
// ---------------------
// Holds the name, source database, propagation mode and transaction counts of a link
//
public class VtlDBLink 
{
    private String _name;
    private String _srcDB = null;       // name of the host database for the link
    /**
     * One of ASYNC, SYNC or UNKNOWN; neither the constructor nor the setter checks the value.
     */
    private int _propagation;           // Sync or Async
    /**
     * Both counts stay -1 until set, so an uncounted link differs from one with zero transactions
     * or errors.
     */
    private int _numTransactions = -1;
    private int _numTransactionErrors = -1;

    public static final int ASYNC   = 0;
    public static final int SYNC    = 1;
    public static final int UNKNOWN = 2;

    public VtlDBLink(String name, int propagation, String sourceDb)
    {
        _name = name;
        _propagation = propagation;
        _srcDB = sourceDb;
    }
    public String getName()
    {
        return _name;
    }
    public String getSourceDB()
    {
        return _srcDB;
    }
    public void setPropagation(int propagation)
        
    {
        _propagation = propagation;
    }
    public int getPropagation()
    {
        return _propagation;
    }
    public void setNumTransactions(int numTransactions)
    {
        _numTransactions = numTransactions;
    }
    public int getNumTransactions()
    {
        return _numTransactions;
    }
    public void setNumTransactionErrors(int numTransactionErrors)
    {
        _numTransactionErrors = numTransactionErrors;
    }
    public int getNumTransactionErrors()
    {
        return _numTransactionErrors;
    }
}
