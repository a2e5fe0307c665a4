/*
 * Holds the list of calculator screens and a keyboard helper. calculatorTitles and activityNames
 * are parallel arrays read by index, so the title at a position belongs with the screen class
 * named at the same position. hideKeyboard is called by the calculate listeners at the end of each
 * click, whether or not their input checks pass.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CalculatorUtils {

    /**
     * The titles pair up by position with activityNames. Both arrays hold 59 entries, and "Volume
     * Conversion Calculator" and ActivityVolume both sit at index 45. Adding, removing or
     * reordering an entry in only one array shifts the pairing for every later index.
     */
    public static String[] calculatorTitles = {"Convert Units of Mass, Length, and Area", "Spring Constant Calculator", "Push - Pull for a Hydraulic Cylinder at Specified Angle",
            "Push - Pull for a Hydraulic Cylinder", "Storage Capacity for Cylindrical Tank", "Calculate Speed Of a Vehicle",
            "Storage Capacity for Rectangular Tank", "Dynamic Head Calculator", "Pipe Line Velocity Calculator", "Calculate Pipe Friction Loss",
            "Reynolds Number Calculator", "Horsepower for a Hydraulic Motor", "Calculate Modulus", "Calculate Stress,Force,Area", "Calculate Strain,Change Length,Original Length",
            "Calculate Horsepower", "Calculate Terminal,Acceleration,Density,Diameter,Viscosity", "Calculate Engine Horsepower", "Calculate Flow rate,area,velocity",
            "Calculate Manning Roughness Coefficient", "Calculate head loss,Static head,Pressure,velocity", "Calculate Force,Spring,Distance,Spring Equilibrium",
            "Calculate Pressure,Force,Area", "Calculate Pipe,Head Loss,Acceleration Of Gravity,Friction Factor,Pipe Length,Flow Velocity", "Calculate Torque,Force,Distance",
            "Calculate Mean Velocity,Chezy Coefficient,Hydraulic Radius, Slope", "Calculate Loss Coefficient,Head loss ,Velocity", "Cantilever Beam with Load at End",
            "Calculate Cauchy Number,Bulk Modulus Elasticity, Density, Flow Velocity", "Calculate Cavitation Number,Local Pressure,Fluid Vapor Pressure,Fluid Density,Characteristic Flow Velocity",
            "Calculate Stiffness for Semi-Elliptic,Quarter-Elliptic", "Flywheel Energy Storage Calculator", "Prandtl Number Calculator", "Spring Potential Energy Calculator",
            "Fillet Weld Under Torsional Loading Calculator", "Pipe Contraction Calculator", "K Value and Pipe Length Calculator",
            "Butt Weld Under Axial And Transverse Loading Calculator", "d-Exponent Calculator", "Pipe Enlargement Calculator", "Reduced Seated Valves and Fittings Calculator",
            "Calculate Weber Number, Surface Tension,Density,Velocity, Length", "Differential Pressure Calculator", "L/D Varies with Pipe Diameter Calculator",
            "Eckert Number Calculator", "Volume Conversion Calculator", "Calculate Cutting Speed from Dia of job to be turned and Revolution of job, Time for Turning, Boring, Drilling,Facing,Knurling, Reaming,Tapping,Threading",
            "Strouhal Number Calculator", "Cutting Operation,Facing Operation,Calculate Total Time for Milling Operation", "Calculate Spring Index,Total Shear Stress,Spring Axial Deflection,Spring Rate",
            "Pressure Loading of Thin-walled Vessels (Sphere) Calculator", "Calculation of Thermal Noise", "Lewis Gear Strength Calculator", "V-Belt Length Calculator",
            "Velocity of Sound", "Calculate Time from Distance and Speed, Distance from Speed and Time,Speed from Distance and Time", "Calculate Thermal Conductivity",
            "Gear Pump Flow Calculator (GPM @ 1200 RPM)", "Hydraulic Cylinder Speed and Cycle Time Calculator"};
    /**
     * Entries are bare class names with no package prefix. More pairings: index 19 holds
     * ActivityManning beside the Manning roughness title, index 53 holds ActivityBelt beside
     * "V-Belt Length Calculator", and index 56 holds ActivityConductivity beside "Calculate
     * Thermal Conductivity".
     */
    public static String[] activityNames = {"ActivityConvertsUnits", "ActivitySpringCalculator", "ActivityHydraulic", "ActivityPusPull",
            "ActivityStorage", "ActivitySpeed", "ActivityCapacity", "ActivityDynamic", "ActivityVelocity", "ActivityPipeFriction", "ActivityReynolds",
            "ActivityHorsePower", "ActivityModules", "ActivityStress", "ActivityStrain", "ActivityCalculateHorsePower", "ActivityPractice", "ActivityEngine",
            "ActivityFlow", "ActivityManning", "ActivityHeadLoss", "ActivityForce", "ActivityPressure", "ActicityPipe", "ActivityTorque", "ActivityMean",
            "ActivityCoefficient", "ActivityCantilever", "ActivityCauchy", "ActivityCavitation", "ActivityStiffness", "ActivityFlywheel", "ActivityPrandtl",
            "ActivityPotential", "ActivityWeld", "ActivityContraction", "ActivityKvalue", "ActivityButt", "ActivityExponent", "ActivityEnlargement",
            "ActivityReduced", "ActivityWeber", "ActivityDifferential", "ActivityVaries", "ActivityEckert", "ActivityVolume", "ActivityCutting",
            "ActivityStrouhal", "AvtivityOperation", "ActivitySpringIndex", "ActivityThinwalled", "ActivityThermal", "ActivityLewsGear", "ActivityBelt",
            "ActivitySound", "ActivityTime", "ActivityConductivity", "ActivityGearPump", "ActivitySpeedHyndrulic"};

    /**
     * Looks up the input method service from the given context and asks it to hide the soft
     * keyboard for the window that holds view; the flags argument 0 passes no hide flags. The view
     * supplies only its window token, so any view in the same window works, such as the button
     * that was just clicked.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
