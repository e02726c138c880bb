package com.google.android.gms.games.quest;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games QuestRef: a quest that spans rowCount rows of a data
 * holder, one row per milestone.
 */
public final class QuestRef extends DataBufferRow implements Quest {
    private final int rowCount;

    public QuestRef(DataHolder dataHolder, int row, int rowCount) {
        super(dataHolder, row);
        this.rowCount = rowCount;
    }

    @Override
    public List<Milestone> sb() {
        ArrayList<Milestone> milestones = new ArrayList<Milestone>(rowCount);
        for (int i = 0; i < rowCount; i++) {
            milestones.add(new MilestoneRef(dataHolder, rowIndex + i));
        }
        return milestones;
    }

    @Override
    public Quest freeze() {
        ArrayList<MilestoneEntity> milestones = new ArrayList<MilestoneEntity>(rowCount);
        for (int i = 0; i < rowCount; i++) {
            milestones.add(new MilestoneRef(dataHolder, rowIndex + i).freeze());
        }
        // The game here is built from only the external_game_id and display_name columns, unlike
        // Play Services, whose quest reads the game's whole row, with its description, developer
        // and images.
        return new QuestEntity(1, new GameEntity(getString("external_game_id"),
                getString("display_name")),
                getString("external_quest_id"), getLong("accepted_ts"),
                        getUri("quest_banner_image_uri"),
                getString("quest_banner_image_url"), getString("quest_description"),
                        getLong("quest_end_ts"),
                getLong("quest_last_updated_ts"), getUri("quest_icon_image_uri"),
                        getString("quest_icon_image_url"),
                getString("quest_name"), getLong("notification_ts"), getLong("quest_start_ts"),
                        getInteger("quest_state"),
                getInteger("quest_type"), milestones);
    }
}
