/*
 * Holds one tablespace quota as bean properties with the unit kept as a letter, and converts to
 * and from VboyUserQuota, which stores the unit as a short code. Letters B, K and M match codes 1,
 * 2 and 4 in both directions.
 */
package oracle.sysman.vto.vtoy;

import java.io.Serializable;

import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;

/**
 *  Java Bean form of a VboyUserQuota.
 */
public final class VtoyUserQuotaItem implements Serializable
{

private String tablespace;
private int size;
private String sizeUnit;
    
public final static String BYTES = "B";
public final static String KBYTES = "K";
public final static String MBYTES = "M";

/**
 * Matches the size -1 that VtoyUserQuotaDataSource shows as unlimited.
 */
public final static int UNLIMITED = -1;
    
public VtoyUserQuotaItem()
{
    tablespace = null;
    size = 0;
    sizeUnit = null;
}

public VtoyUserQuotaItem(String tablespace, int size, String sizeUnit)
{
    setTablespaceName(tablespace);
    setSize(size);
    setSizeUnit(sizeUnit);
}
    
public String getTablespaceName()
{
    return tablespace;
}

public void setTablespaceName(String tablespace)
{
    this.tablespace = tablespace;
}
    
public int getSize()
{
    return size;
}

public void setSize(int size)
{
    this.size = size;
}
    
public String getSizeUnit()
{
    return sizeUnit;
}

public void setSizeUnit(String sizeUnit)
{
    // The match ignores case, so "m" becomes M; any other value, including null or "GB", becomes
    // B.
    if (KBYTES.equalsIgnoreCase(sizeUnit))
    this.sizeUnit = KBYTES;
    else if (MBYTES.equalsIgnoreCase(sizeUnit))
    this.sizeUnit = MBYTES;
    else
    this.sizeUnit = BYTES;
}

/**
 *  Converts this JavaBean to a VboyUserQuota object.
 *
 *  @return  the converted VboyUserQuota object.
 */
VboyUserQuota toVboyUserQuota()
{
    int nSizeUnit = 1;
    // K maps to 2 and M to 4; anything else keeps 1, meaning bytes.
    if (this.sizeUnit.equalsIgnoreCase(KBYTES))
        nSizeUnit = 2;
    else if (this.sizeUnit.equalsIgnoreCase(MBYTES))
        nSizeUnit = 4;
    
    return new VboyUserQuota(tablespace, size, (short)nSizeUnit);
}

/**
 *  Initializes this JavaBean with a VboyUserQuota object.
 *
 *  @param  userquota  the VboyUserQuota object to be converted from.
 */
void fromVboyUserQuota(VboyUserQuota userquota)
{
    this.tablespace = userquota.tablespace;
    this.size = userquota.size;
    
    // Defaults to bytes, so code 1 and any code other than 2 or 4 become B.
    this.sizeUnit = BYTES;
    switch (userquota.sizeUnit)
    {
    case 2:
        this.sizeUnit = KBYTES;
        break;
    case 4:
        this.sizeUnit = MBYTES;
        break;
    }
}
}
