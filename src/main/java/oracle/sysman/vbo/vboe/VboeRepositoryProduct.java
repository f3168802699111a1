/*
 * Models one repository product as loaded from control files: a name, version data, selection and
 * action flags, sub-products and a list of actions. Selecting a product also selects each
 * sub-product held as an object, and execute runs the actions whose operation code matches the one
 * requested. Sub-products may be plain String ids added by addSubProduct or product objects, and
 * selection and dumping treat the two differently.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

class VboeRepositoryProduct implements Cloneable {


  public VboeRepositoryProduct(String name)

  {

    m_name=name;
  }


  public void setRequiredVersion(int requiredVersion)
  {

    m_requiredVersion = requiredVersion;
  }


  public String getName()

  {

    return m_name;
  }


  public boolean isUserSelected()

  {

    return m_userSelected;
  }


  /**
   * Sets the flag here and recursively on each sub-product held as a product object; String ids
   * are passed over.
   */
  public void setUserSelected(boolean userSelected)

  {

     m_userSelected = userSelected;



    Enumeration enumProducts = m_subProducts.elements();

    Object subProduct;

    while(enumProducts.hasMoreElements())

    {

      subProduct = enumProducts.nextElement();

      if(subProduct instanceof VboeRepositoryProduct)

        ((VboeRepositoryProduct) subProduct).setUserSelected(userSelected);
    }
  }


  public boolean isActionRequired()

  {

    return m_actionRequired;
  }


  public void setActionRequired(boolean actionRequired)

  {

    m_actionRequired = actionRequired;
  }


  public int getRequiredVersion()

  {

    return m_requiredVersion;
  }


  public int getStatus()

  {

    return m_sourceStatus;
  }


  public void setStatus(int status)

  {

    m_sourceStatus = status;
  }


  public boolean isOverrideControlVersion()

  {

    return m_overrideControlVersion;
  }


  public void setOverrideControlVersion(boolean overrideControlVersion)

  {

    m_overrideControlVersion = overrideControlVersion;
  }


  public int getCurrentVersion()

  {

    return m_currentVersion;
  }


  public void setCurrentVersion(int currentVersion)

  {

    m_currentVersion = currentVersion;
  }


  /**
   * Runs, in the order they were added, every action whose getOperation equals option; 0 is passed
   * for validation and the management option otherwise. When no action matches, nothing runs.
   */
  public void execute(int option)

      throws ClassNotFoundException,
             InstantiationException,
             IllegalAccessException,
             VdbSQLException,
             VdbPLSQLException,
             VdbLostConnectionException,
             VboeInvalidRepositoryException,
             VdbSQLNotTerminatedException,
             FileNotFoundException,
             IOException,
             InterruptedException
  {

    VboeRepositoryAction action;

    Enumeration enumActions = m_actions.elements();

    while(enumActions.hasMoreElements())

    {

      action = (VboeRepositoryAction) enumActions.nextElement();

      if(action.getOperation()==option)

        action.execute();
    }
  }


  public Vector getSubProducts()

  {

    return m_subProducts;
  }


  public Enumeration getSubProductEnum()

  {

    return m_subProducts.elements();
  }


  /**
   * Stores the id as a String; dumpSubProducts prints such entries with a (string) tag, and
   * setUserSelected skips them.
   */
  public void addSubProduct(String id)

  {

    m_subProducts.addElement(id);
  }


  public void addAction(VboeRepositoryAction a)

  {

    m_actions.addElement(a);
  }


  public Vector getActions()

  {

    return m_actions;
  }


  public Enumeration getActionEnum()

  {

    return m_actions.elements();
  }


  /**
   * Prints the name. When detailed, it adds the selection and action flags, then lists
   * sub-products and actions one space deeper.
   */
  void dump(boolean detailed,String prefix)

  {

    System.out.print(prefix+getName());

    if(detailed)

    {

      prefix = prefix + " ";


      if(isUserSelected())

        System.out.print("(User Selected)");

      if(isActionRequired())

        System.out.print("(Action Required)");
    }

    System.out.println();

    if(detailed)

    {

      dumpSubProducts(detailed,prefix);

      dumpActions(detailed,prefix);
    }
  }


  void dumpSubProducts(boolean detailed,String prefix)

  {

    Enumeration subProducts = getSubProductEnum();

    Object subProduct = null;

    if(subProducts.hasMoreElements())

    {

      System.out.println(prefix+"SubProducts:");

      prefix = prefix+" ";
    }

    while(subProducts.hasMoreElements())

    {

      subProduct = subProducts.nextElement();


      // String ids are printed as they are; any other entry is cast to a product and dumped
      // recursively.
      if(subProduct instanceof String)

      {

        System.out.println(prefix+(String)subProduct+" (string)");


        continue;
      }

      ((VboeRepositoryProduct)subProduct).dump(detailed,prefix);
    }
  }


  void dumpActions(boolean detailed,String prefix)

  {

    Enumeration actions = getActionEnum();

    VboeRepositoryAction a;

    if(actions.hasMoreElements())

    {

      System.out.println(prefix+"Actions:");

      prefix = prefix+" ";
    }

    while(actions.hasMoreElements())

    {

      a = (VboeRepositoryAction) actions.nextElement();

      a.dump(detailed,prefix);
    }
  }


  private String m_name = new String();


  /**
   * Starts with room for 10 entries and grows by 5; holds String ids and product objects alike.
   */
  private Vector m_subProducts = new Vector(10,5);



  /**
   * Status values are the VboeRepositoryManagerImpl codes, starting at REPOS_VALID.
   */
  private int m_sourceStatus=VboeRepositoryManagerImpl.REPOS_VALID;

  private int m_targetStatus=VboeRepositoryManagerImpl.REPOS_VALID;

  private int m_currentVersion=0;

  private boolean m_overrideControlVersion=false;

  private int m_requiredVersion=0;

  private boolean m_userSelected=false;
  private boolean m_actionRequired=false;


  private Vector m_actions = new Vector(20,4);

}
