package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int cardBackgroundColor = 2130968861;
        public static int cardCornerRadius = 2130968862;
        public static int cardElevation = 2130968863;
        public static int cardMaxElevation = 2130968865;
        public static int cardPreventCornerOverlap = 2130968866;
        public static int cardUseCompatPadding = 2130968867;
        public static int cardViewStyle = 2130968868;
        public static int contentPadding = 2130969012;
        public static int contentPaddingBottom = 2130969013;
        public static int contentPaddingLeft = 2130969015;
        public static int contentPaddingRight = 2130969016;
        public static int contentPaddingTop = 2130969018;
    }

    public static final class color {

        private color() {
        }

        public static int cardview_dark_background = 2131099724;
        public static int cardview_light_background = 2131099725;
        public static int cardview_shadow_end_color = 2131099726;
        public static int cardview_shadow_start_color = 2131099727;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int cardview_compat_inset_shadow = 2131165272;
        public static int cardview_default_elevation = 2131165273;
        public static int cardview_default_radius = 2131165274;
    }

    public static final class style {

        private style() {
        }

        public static int Base_CardView = 2131951636;
        public static int CardView = 2131951903;
        public static int CardView_Dark = 2131951904;
        public static int CardView_Light = 2131951905;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] CardView = {16843071, 16843072, 2130968861, 2130968862, 2130968863, 2130968865, 2130968866, 2130968867, 2130969012, 2130969013, 2130969015, 2130969016, 2130969018};
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
    }
}
