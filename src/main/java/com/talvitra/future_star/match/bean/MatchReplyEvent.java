/*
 * Carries one MatchPlayentity.ListBean, stored by setReplayEntity and returned unchanged by
 * getReplayEntity; it is null until set.
 */
package com.talvitra.future_star.match.bean;

import com.talvitra.future_star.entity.MatchPlayentity;

public class MatchReplyEvent {
    private MatchPlayentity.ListBean mReplayEntity;

    public MatchPlayentity.ListBean getReplayEntity() {
        return mReplayEntity;
    }

    public void setReplayEntity(MatchPlayentity.ListBean replayEntity) {
        mReplayEntity = replayEntity;
    }
}
