// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a walking route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    /** One stretch, from its entrance to its exit, heading getDirection() degrees clockwise from north. */
    public static class WalkingStep extends RouteStep {
        private RouteNode entrance;
        private RouteNode exit;
        private int direction;
        private String instructions;
        private String entranceInstructions;
        private String exitInstructions;

        public RouteNode getEntrance() {
            return entrance;
        }

        public void setEntrance(RouteNode entrance) {
            this.entrance = entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public void setExit(RouteNode exit) {
            this.exit = exit;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getEntranceInstructions() {
            return entranceInstructions;
        }

        public void setEntranceInstructions(String entranceInstructions) {
            this.entranceInstructions = entranceInstructions;
        }

        public String getExitInstructions() {
            return exitInstructions;
        }

        public void setExitInstructions(String exitInstructions) {
            this.exitInstructions = exitInstructions;
        }
    }
}
