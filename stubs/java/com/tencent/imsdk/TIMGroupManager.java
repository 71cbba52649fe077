// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// Creating, joining, quitting and dismissing groups.
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** A new group owned by the logged-in user; joining it asks the owner or an admin. The callback gets its id. */
    public void createGroup(String type, String name, String introduction, TIMValueCallBack<String> callBack) {
        synchronized (IMService.class) {
            if (!IMService.loggedIn(callBack)) {
                return;
            }
            if (name == null || name.isEmpty()) {
                IMService.fail(callBack, IMService.ERR_INVALID, "a group needs a name");
                return;
            }
            IMService.Group g = IMService.newGroup(type, name, introduction, IMService.loginUser());
            IMService.tellAppServer(g, false);
            IMService.value(callBack, g.id);
        }
    }

    /** The owner dismisses the group. */
    public void deleteGroup(String groupId, TIMCallBack callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(groupId, callBack, IMService.ROLE_OWNER);
            if (g == null) {
                return;
            }
            IMService.dismiss(g);
            IMService.tellAppServer(g, true);
            IMService.ok(callBack);
        }
    }

    /** A member leaves the group; its owner can only dismiss it. */
    public void quitGroup(String groupId, TIMCallBack callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(groupId, callBack, IMService.ROLE_MEMBER);
            if (g == null) {
                return;
            }
            if (g.roleOf(IMService.loginUser()) == IMService.ROLE_OWNER) {
                IMService.fail(callBack, IMService.ERR_NO_PERMISSION, "the owner cannot quit; dismiss the group instead");
                return;
            }
            g.members.remove(IMService.loginUser());
            IMService.tellAppServer(g, false);
            IMService.ok(callBack);
        }
    }

    /**
     * Asks to join the group with reason: a group open to all takes the user in at once, one that asks for
     * approval keeps the application for its owner and admins.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(groupId, callBack, 0);
            if (g == null) {
                return;
            }
            String me = IMService.loginUser();
            if (g.roleOf(me) != 0) {
                IMService.fail(callBack, IMService.ERR_ALREADY_MEMBER, "already a member of the group");
            } else if (g.members.size() >= IMService.MAX_MEMBERS) {
                IMService.fail(callBack, IMService.ERR_GROUP_FULL, "the group is full");
            } else if (g.addOption == TIMGroupAddOpt.TIM_GROUP_ADD_FORBID) {
                IMService.fail(callBack, IMService.ERR_NO_PERMISSION, "the group takes no one in");
            } else if (g.addOption == TIMGroupAddOpt.TIM_GROUP_ADD_ANY) {
                g.add(me, IMService.ROLE_MEMBER);
                IMService.admitted(g, me, me);
                IMService.tellAppServer(g, false);
                IMService.ok(callBack);
            } else {
                IMService.apply(g, me, reason);
                IMService.ok(callBack);
            }
        }
    }
}
