package com.example.yunlian.sortlistview;

import com.example.yunlian.bean.LocationAddress;

import java.util.Comparator;

/**
 * Orders cities by their index letter, A to Z, with "#" (names not starting with a letter) last;
 * cities under the same letter are ordered by their pinyin initials.
 */
public class PinyinComparator implements Comparator<LocationAddress.ChildsBeanXX.ChildsBeanX> {

    @Override
    public int compare(LocationAddress.ChildsBeanXX.ChildsBeanX o1, LocationAddress.ChildsBeanXX.ChildsBeanX o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        if (!l1.equals(l2)) {
            if (l1.equals("#")) {
                return 1;
            }
            if (l2.equals("#")) {
                return -1;
            }
            return l1.compareTo(l2);
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getRegion_name()).compareTo(parser.getSelling(o2.getRegion_name()));
    }
}
