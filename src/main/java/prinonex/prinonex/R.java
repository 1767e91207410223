package prinonex.prinonex;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int contentnew=0x7f020000;
        public static final int contentremove=0x7f020001;
        public static final int icon=0x7f020002;
    }
    public static final class id {
        public static final int buttonRemove=0x7f070003;
        public static final int editTextPlayerName=0x7f070000;
        public static final int listViewPlayerNames=0x7f070002;
        public static final int menu_add=0x7f070004;
        public static final int menu_info=0x7f070005;
        public static final int textViewPlayerName=0x7f070001;
    }
    public static final class layout {
        public static final int addplayerdialog=0x7f030000;
        public static final int main=0x7f030001;
        public static final int playeritem=0x7f030002;
    }
    public static final class menu {
        public static final int actionbar=0x7f060000;
    }
    public static final class string {
        public static final int AddPlayerPlayerName=0x7f040007;
        public static final int AddPlayerTitle=0x7f040006;
        public static final int ApplicationName=0x7f040000;
        public static final int Cancel=0x7f04000a;
        public static final int GenerateStartPlayer=0x7f040002;
        public static final int InfoText=0x7f040008;
        public static final int NewPlayerNameEmpty=0x7f040003;
        public static final int NewPlayerNameExists=0x7f040004;
        public static final int OK=0x7f040009;
        public static final int RemovePlayerDoesNotExist=0x7f040005;
        public static final int TwoOrMorePlayers=0x7f040001;
    }
    public static final class style {
        public static final int Custom_ImageButton=0x7f050000;
    }
}
