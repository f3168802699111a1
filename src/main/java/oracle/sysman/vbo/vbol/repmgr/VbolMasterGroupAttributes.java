package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vxx.vxxl.VxxlMasterSiteList;

/*******************************************************************************
**  NAME
**  VbolMasterGroupAttributes.java
**
*******************************************************************************
*
*/

public class VbolMasterGroupAttributes
    extends VbolRepGroupAttributes implements Cloneable
{
/*
 * Attributes:
 *
 * isMasterDef - boolean - flag denoting whether this group's Master Def.site is local
 * link_qualifier - String - provides the appended global name (dblink) of the MDS
 * masterdef_site - String - provides the appended global name (dblink) of the MDS
 * master_sites - VxxlMasterSiteList - provides the sites on which the master group resides
 * bNotifyMasters - boolean - toggle automatic notification
 * bNotifyCurrentMDef - boolean - toggle notification for old master def. site
 *
 */

boolean  isMasterDef = false;

/**
 * Both default to an empty string, not null.
 */
String   link_qualifier = "";
String   masterdef_site = "";

VxxlMasterSiteList  master_sites = new VxxlMasterSiteList();

boolean bNotifyMasters = false;
boolean bNotifyCurrentMDef = false;

public Object clone()
{
    VbolMasterGroupAttributes dup = (VbolMasterGroupAttributes)super.clone();
    // The null check guards against super.clone returning null.
    if(dup!=null)
    {
        // master_sites is the only field copied deeply, so the original and current states never
        // share one site list. Strings and booleans are fine with the shallow copy.
        dup.master_sites = (VxxlMasterSiteList)master_sites.clone();
    }
    return dup;
}

}
