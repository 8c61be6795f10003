/*
 * Holds two public static integer arrays as shared constants, with no methods or other members.
 */
package reminder;

public abstract class ToolbarStyleableIds {
		public static final int[] toolbarAttrIds = {
				2130968622,
				2130968623,
				2130968697,
				2130968698,
				2130968748,
				2130969917,
				2130969918,
				2130970031,
				2130970032,
				2130970033,
				2130970034,
				2130970035,
				2130970378,
				2130970409
		};
		public static final int[] chipAttrIds = {
				2130968898,
				2130969310,
		};

}
