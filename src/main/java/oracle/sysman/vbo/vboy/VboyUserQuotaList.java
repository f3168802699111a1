package oracle.sysman.vbo.vboy;

import java.util.Vector;

public class VboyUserQuotaList extends Vector implements Cloneable
{
}
