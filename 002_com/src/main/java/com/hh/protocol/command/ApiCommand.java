/*
 * Lists the command identifiers of the request protocol as a Wire enum, each with a fixed integer
 * wire value from 110 to 126. ADAPTER lets Wire encode a constant as its value and decode an
 * integer back through fromValue.
 */
package com.hh.protocol.command;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ApiCommand
        implements WireEnum {
    getNewsList(110),
    hotSearchList(111),
    pulldown(112),
    search(113),
    AM_GetSearchSuggest(114),
    AM_GetHotWordList(115),
    AM_GetRankList(116),
    AM_GetTagDetailList(117),
    AM_GetCategoryDetailList(118),
    AM_GetAppDetailList(119),
    AM_GetRecommendList(120),
    AM_GetAppIndex(121),
    AM_GetCategoryList(122),
    AM_GetChooseForYouAppList(123),
    AM_GetSearchResult(124),
    AM_GetSearchRelatedList(125),
    AM_GetAppCommentList(126),

    ;

    public static final ProtoAdapter<ApiCommand> ADAPTER = new ProtoAdapter_ApiCommand();
    /**
     * The integer written on the wire, returned by getValue.
     */
    private final int value;

    ApiCommand(int value) {
        this.value = value;
    }

    /**
     * Maps a wire integer to its constant; for example, 118 gives AM_GetCategoryDetailList, and
     * values outside 110 to 126 give null. A new constant needs a matching case here, or decoding
     * its value yields null.
     */
    public static ApiCommand fromValue(int value) {
        switch (value) {
            case 110:
                return getNewsList;
            case 111:
                return hotSearchList;
            case 112:
                return pulldown;
            case 113:
                return search;
            case 114:
                return AM_GetSearchSuggest;
            case 115:
                return AM_GetHotWordList;
            case 116:
                return AM_GetRankList;
            case 117:
                return AM_GetTagDetailList;
            case 118:
                return AM_GetCategoryDetailList;
            case 119:
                return AM_GetAppDetailList;
            case 120:
                return AM_GetRecommendList;
            case 121:
                return AM_GetAppIndex;
            case 122:
                return AM_GetCategoryList;
            case 123:
                return AM_GetChooseForYouAppList;
            case 124:
                return AM_GetSearchResult;
            case 125:
                return AM_GetSearchRelatedList;
            case 126:
                return AM_GetAppCommentList;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Wire's EnumAdapter calls this fromValue when decoding. It delegates to the static method, so
     * both mappings stay in step.
     */
    private static final class ProtoAdapter_ApiCommand
            extends EnumAdapter<ApiCommand> {
        ProtoAdapter_ApiCommand() {
            super(ApiCommand.class);
        }

        @Override
        protected ApiCommand fromValue(int value) {
            return ApiCommand.fromValue(value);
        }
    }
}
