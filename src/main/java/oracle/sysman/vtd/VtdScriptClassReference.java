package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * A reference of a script class to a custom resource that is collected passively.
 */
public class VtdScriptClassReference implements Serializable
{
}
