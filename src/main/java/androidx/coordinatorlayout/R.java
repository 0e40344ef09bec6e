package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static int coordinatorLayoutStyle = 2130968694;

    public static int keylines = 2130968758;

    public static int layout_anchor = 2130968766;

    public static int layout_anchorGravity = 2130968767;

    public static int layout_behavior = 2130968768;

    public static int layout_dodgeInsetEdges = 2130968769;

    public static int layout_insetEdge = 2130968770;

    public static int layout_keyline = 2130968771;

    public static int statusBarBackground = 2130968852;

    private attr() {}
  }

  public static final class id {
    public static int bottom = 2131296329;

    public static int end = 2131296363;

    public static int left = 2131296394;

    public static int none = 2131296408;

    public static int right = 2131296421;

    public static int start = 2131296455;

    public static int top = 2131296484;

    private id() {}
  }

  public static final class style {
    public static int Widget_Support_CoordinatorLayout = 2131755376;

    private style() {}
  }

  public static final class styleable {
    public static int CoordinatorLayout_Layout_android_layout_gravity;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int CoordinatorLayout_keylines;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int[] CoordinatorLayout = {2130968758, 2130968852};

    public static int[] CoordinatorLayout_Layout = {16842931, 2130968766, 2130968767, 2130968768, 2130968769,
        2130968770, 2130968771};

    private styleable() {}
  }
}
