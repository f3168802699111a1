package oracle.sysman.vt.console.omsCommon;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.vdn.VdnTarget;

/**
 * This class provides a comparator for prioritizing the owner names 
 *
 * The algorithm is:
 * <p>Type is preferred to other types
 * <p>A name starting with the preferred user is preferred to other names
 * <p>Normal name is preferred to global name (with a colon in it)
 */
public class CommonOwnerComparator implements Comparator
{   
	/**
	 * the preferred owner type
	 */
	private String m_preferredType = null;
	
	/**
	 * the preferred owner name
	 */
	private String m_preferredUser = null;

	/**
	 * CommonOwnerComparator
	 * @param prefType prefered type
	 * @param prefEntity preferred entity
	 */
	public CommonOwnerComparator(String prefType, String prefEntity)
	{
		m_preferredType = prefType;
		m_preferredUser = prefEntity;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int compare(Object o1, Object o2)
	{
		// Both arguments must be VdnTarget, or the cast throws ClassCastException.
		VdnTarget t1 = (VdnTarget)o1;
		VdnTarget t2 = (VdnTarget)o2;
		return compare(m_preferredType, m_preferredUser, t1.type, t1.name, t2.type, t2.name);
	}
	
	/**
	 * compare
	 * @param prefType preferred type
	 * @param prefEntity pefered entity
	 * @param type1 type1
	 * @param entity1name entity1Name
	 * @param type2 type2
	 * @param entity2name entity2Name
	 * @return comparison result
	 */
	public static int compare(String prefType, String prefEntity, String type1, String entity1name, String type2, String entity2name)
	{
		if (prefType != null)
		{
			// This step is skipped when prefType is null. If exactly one type equals prefType,
			// that one sorts first. For example, with preference "a", type "a" against type "b"
			// gives -1.
			boolean s1 = prefType.equals(type1);
			if (s1 != prefType.equals(type2))
			{
				// s1 = prefered type    s2 = NOT preferred type 
				return (s1 ? -1 : 1);	// prefered type is preferred
			}
		}

		// No favored type, or both types favored or disfavored.
		// We'll do an alphabetical comparison of the types.

		int typecompare = type1.compareTo(type2);
		// type1 and type2 must be non-null. They are ordered case-sensitively by String.compareTo.
		if (typecompare != 0)
		{
			return typecompare;	// sorts in alphabetical order
		}

		// Types are the same, either both disfavored or both nul, so
		// see if the entity names compare.

		return compare(prefEntity, entity1name, entity2name);
	}
	
	/**
	 * compare
	 * @param prefEntity preferred entity
	 * @param entity1name entity1Name
	 * @param entity2name entity2Name
	 * @return int comparison result
	 */
	public static int compare(String prefEntity, String entity1name, String entity2name)
	{
		// First see if one of the names starts with the preferred user
		if (prefEntity != null)
		{
			// Prefix matching is case-sensitive. With preference "ab", the name "abc" sorts before
			// "xyz" whatever the other rules say.
			boolean s1 = entity1name.startsWith(prefEntity);
			if (s1 != entity2name.startsWith(prefEntity))
			{
				return (s1 ? -1 : 1);	// s1 = starts with ... is preferred
			}
		}

		// both the same .. so if one is a global name then it goes second.

		int colon1 = entity1name.indexOf(":");
		int colon2 = entity2name.indexOf(":");
		// A name without a colon sorts before one with a colon. For example, "z" comes before
		// "a:b".
		boolean s1 = (colon1 < 0);
		if (s1 != (colon2 < 0))
		{
			return (s1 ? -1 : 1);	// s1 = not-global name ... is preferred
		}

		// Both names are either simple names or both are global names
		// So we just sort alphabetically

		return entity1name.compareTo(entity2name);
	}
}
