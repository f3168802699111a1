/*
 * Four record states as CORBA enum values, each a single shared instance registered in an
 * ordinal-indexed array so from_int can map a received number back to the constant. The array is
 * declared before the constants because their constructors store into it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public class TemplateStatusType implements org.omg.CORBA.portable.IDLEntity {
        private        int __value;
        private static int __size = 4;
        private static TemplateStatusType[] __array = new TemplateStatusType [__size];

        public static final int _NEUTRAL = 0;
        public static final TemplateStatusType NEUTRAL = new TemplateStatusType(_NEUTRAL);
        public static final int _DELETE = 1;
        public static final TemplateStatusType DELETE = new TemplateStatusType(_DELETE);
        public static final int _MODIFIED = 2;
        public static final TemplateStatusType MODIFIED = new TemplateStatusType(_MODIFIED);
        public static final int _NEW = 3;
        public static final TemplateStatusType NEW = new TemplateStatusType(_NEW);

        public int value() {
            return __value;
        }
        public static TemplateStatusType from_int(int value) {
            // Ordinals 0 to 3 are accepted: 3 yields NEW, while 4 throws BAD_PARAM.
            if (value >= 0 && value < __size)
                return __array[value];
            else
                throw new org.omg.CORBA.BAD_PARAM();
        }
        protected TemplateStatusType(int value) {
            __value = value;
            __array[__value] = this;
        }
}
