package oracle.sysman.vbo.vboy;

import java.util.Vector;

public class VboySysPrivList extends Vector implements Cloneable
{
}
