package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.dbCache.MidTierConfig;
import oracle.sysman.vbo.dbCache.MidTierConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.MidTierConfigGeneralPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
* A mid-tier configuration object<BR>
* <BR>
*/
public class MidTierConfiguration extends VtoDBObject
{
  /**
  * Property page indexes, numbered from 0<BR>
  */
  public static final int GENERAL_PAGE = 0;
  /**
   * Only the general page exists, so valid page indexes are just 0.
   */
  public static final int NUM_PAGES = 1;

  /**
   * Constructor for existing mid tier configs.<BR>
   * @param name name of the config
   */
   public MidTierConfiguration(String name,VdbIDLSession session, int orclVcsSid,  VboDBServer serverObject) throws VtoCreationFailureException
  {
      // The only constructor, for existing configurations. The backend type matches the narrow in
      // getPageAt.
      super("oracle.sysman.vbo.dbCache.MidTierConfig", name, session,  orclVcsSid, serverObject);
    }


  /**
   * Returns the EMSDK Object type of this object<BR>
   * @return The type name
   */
   public String getType()
  {
    return "oracle_sysman_dbcache_config_midtier";
  }

  /**
   * Returns the number of property pages needed for 'basic' level of builder<BR>
   * @return The number of basic pages
   */
  public int getNumBasicPages()
  {
    // Basic and advanced levels show the same single page.
    return NUM_PAGES;
  }

  /**
   * Returns the number of property pages needed for 'advanced' level of builder<BR>
   * @return The number of advanced pages
   */
   public int getNumAdvancedPages()
  {
    return NUM_PAGES;
  }

  /**
   * Returns the name of the type of object.  Will be a generic, non-instance specific
   * name such as "mySQL database"<BR>
   * @return The type name
   */
   public String getDisplayName()
  {
    return DbCacheMisc.getMessage("0008");
  }

  /**
   * Preferred size of property pages<BR>
   * @return The preferred dimension
   */
   public Dimension getPreferredPageSize()
  {
    // 450 pixels wide by 350 high, smaller than the cache group dialog.
    return new Dimension(450, 350);
  }

  /**
   * Returns the property page at a specific index<BR>
   * The index is 0-based, where 0 would signify the first property page<BR>
   * @param index The property page index
   * @return The property page
   */
   public VtoPropertyPage getPageAt(int index)
  {
    // Narrowed before the switch, so an out-of-range index still narrows the backend object.
    MidTierConfig config = MidTierConfigHelper.narrow(getBackendObj());

    switch (index)
    {
      case GENERAL_PAGE:
      return new MidTierConfigGeneralPage(config);
    }

    // Any index other than GENERAL_PAGE gets no page.
    return null;
  }



  /**
   * @return whether the property pages can be resized<BR>
   */
   public boolean arePagesResizable()
  {
    return true;
  }

}
