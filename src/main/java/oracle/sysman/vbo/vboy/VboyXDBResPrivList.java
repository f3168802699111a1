package oracle.sysman.vbo.vboy;

import java.util.Vector;

public class VboyXDBResPrivList extends Vector implements Cloneable
{
}
