// Stand-in for Minecraft 1.20.1 host code, not the game: runs goals plainly: a running goal continues or stops, the others start by priority when they can; no flag arbitration.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(w -> w.priority));
	}

	public void tick() {
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running && !wrapped.goal.m_8045_()) {
				wrapped.running = false;
				wrapped.goal.m_8041_();
			}
		}
		for (WrappedGoal wrapped : goals) {
			if (!wrapped.running && wrapped.goal.m_8036_()) {
				wrapped.running = true;
				wrapped.goal.m_8056_();
			}
		}
		for (WrappedGoal wrapped : goals)
			if (wrapped.running)
				wrapped.goal.m_8037_();
	}

	public List<Goal> getRunningGoals() {
		return goals.stream().filter(w -> w.running).map(w -> w.goal).toList();
	}

	public List<Goal> getGoals(int priority) {
		List<Goal> found = new ArrayList<>();
		for (WrappedGoal wrapped : goals)
			if (wrapped.priority == priority)
				found.add(wrapped.goal);
		return found;
	}
}
