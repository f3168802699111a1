package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

/**
 * Until set, the text fields are empty strings and getType returns -1.
 */
class DimAttributeImpl extends DynamicSMUIDimAttribute implements Cloneable {
    public DimAttributeImpl() {
        _name = "";
        _displayName = "";
        _description = "";
        _type = -1;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public void setDisplayName(String displayName) {
        _displayName = displayName;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public int getAttributeCount() {
        // The list is created lazily, so null means no attributes.
        return (_levelAttributes == null ? 0 : _levelAttributes.size());
    }

    public VbosLevelAttributeName getAttribute(int index) {
        // index must be within 0 to getAttributeCount() - 1. With no attributes added, the list is
        // still null and this call fails.
        return (VbosLevelAttributeName) _levelAttributes.elementAt(index);
    }

    public void addAttribute(VbosLevelAttributeName levelAttribute) {
        // Avoid duplicates
        int count = getAttributeCount();
        for (int i = 0; i < count; i++) {
            VbosLevelAttributeName curLevelAttribute = getAttribute(i);
            // Duplicates are checked by level name only, so a level has at most one attribute. For
            // example, after adding (TIME, YEAR_NAME), adding (TIME, YEAR_DESC) is silently
            // ignored.
            if (curLevelAttribute.levelName.equals(levelAttribute.levelName)) {
                return; // an attribute of this level is already present
            }
        }

        // Inserting at index count appends. The list starts with capacity 1 and grows by one
        // element at a time.
        int index = getAttributeCount();
        if (_levelAttributes == null) {
            _levelAttributes = new Vector(1, 1);
        }
        _levelAttributes.insertElementAt(levelAttribute, index);
    }

    /**
     * Add a level attribute to this attribute.
     *
     * @param levelName
     *                name of the level whose attribute is to be added.
     * @param attribName
     *                name of the attribute to be added.
     */
    public void addAttribute(String levelName, String attribName) {
        VbosLevelAttributeName levelAttribute = new VbosLevelAttributeName();
        levelAttribute.levelName = levelName;
        levelAttribute.levelAttributeName = attribName;

        addAttribute(levelAttribute);
    }

    /**
     * Remove a level attribute from this attribute.
     */
    public void removeAttribute(VbosLevelAttributeName levelAttribute) {
        // Unlike addAttribute, removal needs both the level and the attribute name to match. An
        // unmatched attribute is ignored.
        int index = _getAttributeIndex(levelAttribute);
        if (index != -1) {
            _levelAttributes.removeElementAt(index);
        }
    }

    /**
     * Gets the index for a given level attribute in the level attribute vector.
     *
     * @param levelAttribute
     *                level attribute in question
     * @return The index of the VbosLevelAttributeName object that represents the
     *         same level attribute as the "levelAttribute" parameter; returns
     *         "-1" if there is no such object.
     */
    private int _getAttributeIndex(VbosLevelAttributeName levelAttribute) {
        int index = -1;
        for (int i = 0; i < getAttributeCount(); i++) {
            VbosLevelAttributeName curLevelAttribute = (VbosLevelAttributeName) _levelAttributes.elementAt(i);

            if (curLevelAttribute.levelName.equals(levelAttribute.levelName)
                    && curLevelAttribute.levelAttributeName.equals(levelAttribute.levelAttributeName)) { // same level attribute
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Get the data type for this attribute.
     */
    public int getType() {
        return _type;
    }

    /**
     * Sets the data type for this attribute.
     */
    public void setType(int type) {
        _type = type;
    }

    private String _name;

    private String _displayName;

    private String _description;

    private int _type;

    private Vector _levelAttributes;
}
